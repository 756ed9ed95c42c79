// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(double x, double y, double z) {
	public Block getBlock() {
		// Always AIR here, where Bukkit gives the world's actual block.
		return new Block(Material.AIR, new Location(Math.floor(x), Math.floor(y), Math.floor(z)));
	}
}
