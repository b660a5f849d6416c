/*
 * Drives the plug-in through the stub server: each test starts a fresh server, sends lines as the
 * player (leading slash) or the console, advances the scheduler a set number of ticks and checks
 * what the stubs printed. Chest contents are read from the lines the stub inventory prints, one
 * per added stack.
 */
package me.evneno.ecocgamtest_1_16_5;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class PluginTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    @Before
    public void start() throws Exception {
        // Redirected before the server starts, so the enable message also lands in the buffer.
        System.setOut(new PrintStream(out, true));
        server = Server.start();
    }

    /**
     * Clears the buffer, sends the line if there is one, then ticks the scheduler, so the result
     * holds only this step's output.
     */
    private String run(String line, int ticks) {
        out.reset();
        if(line != null) {
            server.dispatch(line);
        }
        for(int i = 0; i < ticks; i++) {
            server.getScheduler().tick();
        }
        return out.toString();
    }

    @Test
    public void enablesAndStops() {
        assertTrue(out.toString().contains("Sus test!"));
        assertFalse(server.dispatch("stop"));
    }

    @Test
    public void randomChestGenFillsChestBelowPlayerWithLootOfRoll() {
        // Enough rolls that every tier comes up.
        for(int i = 0; i < 300; i++) {
            String printed = run("/randomchestgen", 0);
            Matcher message = Pattern.compile("\\[Steve\\] \u00a7aA magical chest spawned below you!(\\d+), (\\d+)").matcher(printed);
            assertTrue(message.find());
            int roll = Integer.parseInt(message.group(1));
            int count = Integer.parseInt(message.group(2));
            // Roll tiers: below 60 iron, 60 to 79 diamonds, 80 to 84 iron gear plus half the count
            // in diamonds (count 7 gives 3), 85 to 89 debris plus double diamonds, otherwise the
            // named boat.
            String loot = roll < 60 ? count + " IRON_INGOT"
                : roll < 80 ? count + " DIAMOND"
                : roll < 85 ? "1 IRON_HELMET1 IRON_CHESTPLATE1 IRON_LEGGINGS1 IRON_BOOTS1 IRON_AXE1 IRON_PICKAXE" + count / 2 + " DIAMOND"
                : roll < 90 ? count + " ANCIENT_DEBRIS" + count * 2 + " DIAMOND"
                : "1 ACACIA_BOAT named \u00a7kjasnfkawjnahbsfhbwhahbsgh asgfawsgwasg";
            // Keeps only the item text of each line for the chest below the player at 0, 63, 0 and
            // drops block and player lines, so the stacks join into one string.
            assertEquals(loot, printed.replaceAll("(?m)^(Chest at 0, 63, 0 in world gets (.*),|B|\\[S).*\n", "$2"));
        }
    }

    @Test
    public void randomChestGenAtConsoleOnlyLogs() {
        StringBuilder log = new StringBuilder();
        // The filter appends each message and always returns true, because append returns the
        // non-null builder, so records are still logged.
        Logger.getLogger("EcocGamTest_1_16_5").setFilter(record -> log.append(record.getMessage()) != null);
        assertEquals("", run("randomchestgen", 0));
        assertEquals("This command can not be used from the console.", log.toString());
    }

    @Test
    public void spawnHolyChestRunsTheCycle() {
        String schedule = "[CONSOLE] The Sussy Chest will spawn between -100x100 x and -100x100 z coordinates every 1 seconds.\n";
        // By tick 19 the output ends with the schedule line; tick 20 then prints the chosen
        // coordinates.
        assertTrue(run("/spawnholychest 1", 19).endsWith(schedule));
        Matcher place = Pattern.compile("X : (-?\\d+), Y : 150, Z : (-?\\d+) containing").matcher(run(null, 1));
        assertTrue(place.find());
        int x = Integer.parseInt(place.group(1));
        int z = Integer.parseInt(place.group(2));
        assertTrue(x >= -100 && x < 100 && z >= -100 && z < 100);
        // Nothing prints for the next 1259 ticks; the chest is filled on tick 1280.
        assertEquals("", run(null, 1259));
        String spawned = run(null, 1), at = x + ", 150, " + z + " in world";
        assertFalse(spawned.matches("(?s).*gets 1 (AIR|WATER|LEGACY).*"));
        // 28 pieces after the split mean 27 item lines for that chest.
        assertEquals(28, spawned.split("\u00a74Sussy Chest at " + at + " gets ").length);
        assertTrue(spawned.contains("\u00a72The Sussy Chest has spawned! Coords X : " + x + ", Y : 150, Z : " + z));
        assertTrue(spawned.endsWith(schedule));
    }

    @Test
    public void spawnHolyChestRefusesRepeatAndBadSeconds() {
        run("/spawnholychest 5", 0);
        assertTrue(run("/spawnholychest 1", 0).startsWith("[Steve] \u00a7cYou have already scheduled for 5 seconds!"));
        assertEquals("[Steve] /spawnholychest <seconds>\n", run("/spawnholychest", 0));
        assertEquals("[Steve] /spawnholychest <seconds>\n", run("/spawnholychest soon", 0));
    }

    @Test
    public void confAnswersWithUsage() {
        assertEquals("[Steve] /conf <save|load|reset>\n", run("/conf save", 0));
    }
}
