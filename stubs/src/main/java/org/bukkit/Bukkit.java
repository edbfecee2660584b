// Stand-in for Bukkit's static entry point: a broadcast goes to the console.
package org.bukkit;

public class Bukkit {
	public static int broadcastMessage(String message) {
		System.out.println(message);
		return 1;
	}
}
