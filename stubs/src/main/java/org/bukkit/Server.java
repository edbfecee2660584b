// Stand-in for the Minecraft server: loads the plug-in that plugin.yml names and takes console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender, PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, unlike Bukkit, which ties each listener to its plugin
	 * and drops it when that plugin is disabled.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		Server server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(server, new File(args.length > 0 ? args[0] : "plugins", (String) description.get("name")));
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().split(" ");
			if (commands.containsKey(words[0])) {
				plugin.onCommand(server, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
			} else if (words[0].equals("kill")) {
				Player player = new Player(words[1], () -> Material.valueOf(words[2]), words.length > 3 ? words[3] : "");
				PlayerDeathEvent event = new PlayerDeathEvent(player, words[1] + " died");
				for (Listener listener : server.listeners) {
					for (Method method : listener.getClass().getMethods()) {
						// Handlers run in reflection order with no priority, unlike Bukkit, which
						// orders them by EventPriority.
						if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
							method.invoke(listener, event);
						}
					}
				}
				System.out.println(event.getDeathMessage());
			}
		}
		plugin.onDisable();
	}
}
