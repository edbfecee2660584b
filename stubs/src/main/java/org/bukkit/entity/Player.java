// Stand-in for a Bukkit player: a name, the item in hand and one permission.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Player {
	private final String name;
	private final ItemStack itemInHand;
	private final String permission;

	public Player(String name, ItemStack itemInHand, String permission) {
		this.name = name;
		this.itemInHand = itemInHand;
		this.permission = permission;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return new Location();
	}

	public World getWorld() {
		return new World();
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	/**
	 * Only the one stored permission matches; Bukkit also honours operators and permission
	 * defaults.
	 */
	public boolean hasPermission(String permission) {
		return this.permission.equals(permission);
	}
}
