/*
 * Drives the plug-in through the stub server: each test writes a starting config, feeds console
 * commands and kill lines, and compares what the server printed followed by the config file it
 * saved on shutdown.
 */
package me.Telvenor.ExplosiveDeath;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	// Runs the server on the console lines over the given config, and returns what it printed and the config it left.
	private String run(String config, String console) throws Exception {
		Path file = Path.of("target/plugins/ExplosiveDeath/config.yml");
		Files.createDirectories(file.getParent());
		// Defaults from the packaged config.yml fill only the keys this text lacks, so with {} the
		// saved file holds just the packaged defaults.
		Files.writeString(file, config);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(console.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[] { "target/plugins" });
		return out.toString("UTF-8") + Files.readString(file);
	}

	@Test
	public void togglesAndExplodesPermittedPlayersWithTheDefaults() throws Exception {
		// Alex lacks the permission, so his death message is left unchanged.
		assertEquals("\u00a7cExplosiveDeath Enabled!\nExplosion of power 4.0\nSteve blew up\nAlex died\n"
				+ "\u00a7aExplosiveDeath Disabled!\nSteve died\n{tntinhand: false, ratio: 4, deathmessage: blew up}\n",
				run("{}", "toggleexplosivedeath\nkill Steve AIR explosivedeath.explode\nkill Alex AIR\n"
						+ "toggleexplosivedeath\nkill Steve AIR explosivedeath.explode\n"));
	}

	@Test
	public void explodesOnlyWithTntInHandAtTheWholeRatio() throws Exception {
		// A ratio of 2.5 is truncated by getInt to 2 and printed as power 2.0; the AIR death
		// leaves only Steve died.
		assertEquals("\u00a7cExplosiveDeath Enabled!\nSteve died\nExplosion of power 2.0\nSteve blew up\n"
				+ "{tntinhand: true, ratio: 2.5, deathmessage: blew up}\n",
				run("{tntinhand: true, ratio: 2.5}", "toggleexplosivedeath\nkill Steve AIR explosivedeath.explode\n"
						+ "kill Steve TNT explosivedeath.explode\n"));
	}
}
