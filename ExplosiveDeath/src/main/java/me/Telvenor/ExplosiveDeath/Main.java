package me.Telvenor.ExplosiveDeath;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	//Enable Plugin
	public void onEnable() {
		getLogger().info("Enabled!");
		getServer().getPluginManager().registerEvents(this, this);
		// Merges default keys into the config file without overwriting existing values.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	//Disbable Plugin
	public void onDisable() {
		getLogger().info("Disabled!");
		saveConfig();
	}

	
	/**
	 * This flag lives only in memory, so explosive deaths start disabled after every restart or
	 * reload.
	 */
	//Toggle state (1 = enabled, 0 = disabled)
	int ED = 0; // 1 when explosive deaths are enabled, 0 when disabled
    
	
	//Toggle Command
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("toggleexplosivedeath")) {
		// ED is never saved, so it is 0 after every load and deaths stay harmless until
		// someone runs the toggle.
		if (ED == 0) 
			{
			Bukkit.broadcastMessage(ChatColor.RED + "ExplosiveDeath Enabled!");
			ED = 1;
			} else 
			{
			Bukkit.broadcastMessage(ChatColor.GREEN + "ExplosiveDeath Disabled!");
			ED = 0;
			}
		return true;
		}
		// Returning false makes Bukkit also send the command's usage text.
		return false;
	}
	
	//Events
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {

		if (event.getEntity() instanceof Player)
		{
		if (ED == 1)
		{

			Player player = event.getEntity();
			Location explosionLoc = player.getLocation();
			World world = player.getWorld();

			if (player.hasPermission("explosivedeath.explode")) {
				// tntinhand is compared as text, so only the exact strings "true" or "false" lead
				// to an explosion. Any other value, or a missing key, means no player ever
				// explodes.
				//IF tntinhand = true
				if ("true".equals(getConfig().getString("tntinhand")))
			{
				// Only explode when the player is holding TNT
				if (player.getItemInHand().getType() == Material.TNT)
			{	
				// The explosion power is the whole-number "ratio" setting; the message is the
				// name, a space, then the configured text.
				// The ratio value is used as the explosion power. A missing key reads as 0.
				world.createExplosion(explosionLoc, getConfig().getInt("ratio"));
				event.setDeathMessage(player.getName() + " "+getConfig().getString("deathmessage"));
			}
			//IF tntinhand = false
			} else if("false".equals(getConfig().getString("tntinhand")))
			{
				world.createExplosion(explosionLoc, getConfig().getInt("ratio"));
				event.setDeathMessage(player.getName() + " "+getConfig().getString("deathmessage"));
				}
			}
		}
			
		}
		
	}
}
