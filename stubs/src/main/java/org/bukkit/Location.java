// Stand-in for a Bukkit location, which the plug-in only passes on.
package org.bukkit;

public class Location {
}
