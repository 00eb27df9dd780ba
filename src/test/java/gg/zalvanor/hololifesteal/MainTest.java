/*
 * Runs the lifesteal plugin inside the stub server and checks it through captured console output
 * and player max health. Before each test the plugin named in plugin.yml loads and two players
 * join, and console lines such as kill and health then drive it. Health is read in points, two per
 * heart.
 */
package gg.zalvanor.hololifesteal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
    private final Server server = new Server();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        // Captures everything sendMessage prints; player messages carry a [name] prefix and
        // console ones have none.
        System.setOut(new PrintStream(out));
        // load sets the static server that Bukkit.getPlayer reads, so it must run before any kill
        // line.
        server.load();
        server.run("join Alex");
        server.run("join Steve");
    }

    private void says(String line, String answer) {
        // Only output from this line is searched, and a failure shows all of it.
        out.reset();
        server.run(line);
        assertTrue(out.toString(), out.toString().contains(answer));
    }

    private double health(String name) {
        return Bukkit.getPlayer(name).getMaxHealth();
    }

    @Test
    public void killMovesOneHeart() {
        server.run("kill Alex Steve");
        assertEquals(18, health("Alex"), 0);
        assertEquals(22, health("Steve"), 0);
    }

    @Test
    public void killerAtCapKeepsHealth() {
        // 49 hearts is 98 points, so the first kill lifts Steve to 100 and the second hits the cap
        // while Alex still drops to 16.
        server.run("health set Steve 49");
        server.run("kill Alex Steve");
        says("kill Alex Steve", "[Steve] \u00a7cYou have reached maximum hearts!");
        assertEquals(100, health("Steve"), 0);
        assertEquals(16, health("Alex"), 0);
    }

    @Test
    public void lastHeartResetsAndBans() {
        server.run("health set Alex 1");
        // With one heart left, the kill resets Alex to 20 points and the ban line must appear in
        // the output.
        says("kill Alex Steve", "etempban Alex 1d You have been banned due to loosing all of your hearts.");
        assertEquals(20, health("Alex"), 0);
    }

    @Test
    public void getTellsHearts() {
        Bukkit.getPlayer("Alex").setMaxHealth(25);
        says("health get Alex", "Alex\u00a7a has \u00a7e12.5");
        assertTrue(Bukkit.dispatchCommand(server, "health get Alex"));
    }

    @Test
    public void setGivesPoints() {
        says("health set Alex 7.5", "of \u00a7eAlex\u00a7a to \u00a7e7.5");
        assertEquals(15, health("Alex"), 0);
    }

    @Test
    public void healthRefusals() {
        // hasPermission is always false for a stub player.
        Bukkit.dispatchCommand(Bukkit.getPlayer("Alex"), "health get Steve");
        assertTrue(out.toString().contains("[Alex] \u00a7cNo permissions!"));
        says("health", "specify mode (get, set)");
        says("health get", "specify a player name!");
        says("health set Alex", "specify an amount of hearts!");
        says("health set Alex x", "positive amount");
        says("health set Alex 0", "positive amount");
        says("health get Bob", "Cannot get that player!");
        says("health heal Alex", "Invalid mode lol");
    }
}
