package net.minecraft.game.level;

/**
 * Takes the sounds a World plays; there is no audio device here, so a caller adds one that plays
 * or prints them.
 */
public interface SoundListener {
	void playSound(String name, double x, double y, double z, float volume, float pitch);
}
