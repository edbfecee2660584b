// Stand-in for a Bukkit world: an explosion is printed on the console.
package org.bukkit;

public class World {
	public boolean createExplosion(Location location, float power) {
		System.out.println("Explosion of power " + power);
		return true;
	}
}
