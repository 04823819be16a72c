package data.nbt.tag;

import java.util.HashMap;
import java.util.Map;

/**
 * Named values kept in memory; a name never set reads as 0.
 */
public class CompoundTag {
	private final Map<String, Number> values = new HashMap<>();
	
	public void setByte(String name, byte value) {
		this.values.put(name, value);
	}
	
	public byte getByte(String name) {
		return this.values.getOrDefault(name, 0).byteValue();
	}
	
	public void setShort(String name, short value) {
		this.values.put(name, value);
	}
	
	public short getShort(String name) {
		return this.values.getOrDefault(name, 0).shortValue();
	}
}
