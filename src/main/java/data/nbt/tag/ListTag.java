/*
 * Ordered in-memory list of CompoundTags: appendTag adds at the end, and tagAt reads by position.
 */
package data.nbt.tag;

import java.util.ArrayList;
import java.util.List;

public class ListTag {
	private final List<CompoundTag> tags = new ArrayList<>();
	
	public void appendTag(CompoundTag tag) {
		this.tags.add(tag);
	}
	
	public int tagCount() {
		return this.tags.size();
	}
	
	public CompoundTag tagAt(int index) {
		return this.tags.get(index);
	}
}
