/*
 * Drives the navigation mod end to end through the start. One boot for the whole class records the
 * initialization log, and each test then feeds action lines and matches the printed screens,
 * action-bar messages and draw calls, or inspects the client's open screen. Before each test the
 * target is cleared and any screen is closed. Player position, yaw and world spawn carry over
 * between tests, so each test that needs them sets them first.
 */
package allevan.ss;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import net.fabricmc.loader.Start;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.lwjgl.glfw.GLFW;

// Boots the mod as the start does and plays it by the start's lines. The scaled window is 427x240.
class NavigationTest {
    private static String bootLog;
    /**
     * Boot must have run first, since method_1551 returns the client constructed last and null
     * before any exists.
     */
    private final class_310 client = class_310.method_1551();

    @BeforeAll
    static void boot() throws Throwable {
        bootLog = capture(Start::boot);
    }

    @BeforeEach
    void reset() {
        NavigationClient.setTarget(null);
        client.method_1507(null);
    }

    private static String capture(Executable action) throws Throwable {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // System.out is never put back, so prints between captures, such as the screen change in
        // reset, land in an earlier buffer that is never read again.
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        System.setErr(System.out);
        action.execute();
        return buffer.toString(StandardCharsets.UTF_8);
    }

    /**
     * Start.run ticks the client after each line, so a key press is handled before the next line
     * runs.
     */
    private static String play(String... lines) throws Throwable {
        return capture(() -> {
            for (String line : lines) {
                Start.run(line);
            }
        });
    }

    @Test
    void loadingRunsBothEntrypointsAndBindsKAndJ() throws Throwable {
        assertTrue(bootLog.contains("Auto Compass: Client initialized successfully!"));
        assertTrue(bootLog.contains("Navigation System initialized successfully!"));
        String out = play("at 0 64 0", "key K", "key J");
        assertTrue(out.contains("Navigation target set to: 0, 0") && out.contains("screen: Navigation Settings"));
    }

    @Test
    void kTargetsTheBlockUnderfootThenClears() throws Throwable {
        // Math.floor in the block position turns -3.5 into -4 and 12.2 into 12.
        assertTrue(play("at -3.5 70 12.2", "key K").contains("action bar: Navigation target set to: -4, 12"));
        assertTrue(play("key K").contains("action bar: Navigation deactivated."));
        // With no target and no screen open, a frame prints nothing at all.
        assertEquals("", play("frame"));
    }

    @Test
    void barPlacesLettersMarkerAndDistance() throws Throwable {
        play("at -20 64 0", "key K");
        // Target due west, 20 away. Yaw 135: W and the marker 45 degrees left (50 pixels), N 45 right.
        String out = play("at 0 64 0", "yaw 135", "frame");
        // Letters are centred using the 6-pixel character width: W at 213 - 50 - 3 = 160, N at 213
        // + 50 - 3 = 260, and the 18-pixel 20m at 213 - 9 = 204.
        assertTrue(out.contains("text \"W\" 160,15 #FFFFFFFF"));
        assertTrue(out.contains("text \"\u25BC\" 160,15 #FFFF0000"));
        assertTrue(out.contains("text \"N\" 260,15 #FFFFFFFF"));
        assertTrue(out.contains("text \"20m\" 204,35 #FFFFFF00"));
        // S and E lie 135 degrees off, further out than N and S at yaw 90, which are already not
        // drawn.
        assertFalse(out.contains("\"S\"") || out.contains("\"E\""));
        // -270 is yaw 90: N and S lie exactly 90 degrees off and are not drawn.
        out = play("yaw -270", "frame");
        // W is straight ahead, at 213 - 3 = 210.
        assertTrue(out.contains("text \"W\" 210,15"));
        assertFalse(out.contains("\"N\"") || out.contains("\"S\""));
    }

    @Test
    void jOpensConfigWithTheOpenScreenAsParent() throws Throwable {
        class_437 open = new class_437(class_2561.method_43470("Chat")) { };
        // J counted before another screen opened in the same tick.
        class_304.method_1420(class_3675.class_307.field_1668.method_1447(GLFW.GLFW_KEY_J));
        client.method_1507(open);
        client.method_1574();
        assertInstanceOf(NavigationConfigScreen.class, client.field_1755);
        // One background, drawn under the labels.
        String frame = play("frame");
        // Because this takes the last corner fill, every fill from 0,0 must come before the title
        // text.
        assertTrue(frame.lastIndexOf("fill 0,0") < frame.indexOf("\"Navigation Settings\""));
        play("esc");
        // Escape returns to the very screen that was open, so the check is by identity.
        assertSame(open, client.field_1755);
    }

    @Test
    void spawnButtonTargetsWorldSpawn() throws Throwable {
        String out = play("spawn 100 64 -200", "key J", "click 213 50");
        assertTrue(out.contains("action bar: Navigation target set to: 100, -200"));
        assertNull(client.field_1755);
    }

    @Test
    void currentButtonTargetsPlayerBlock() throws Throwable {
        // 5.5 floors to 5 and -7.5 floors to -8.
        String out = play("at 5.5 64 -7.5", "key J", "click 213 75");
        assertTrue(out.contains("action bar: Navigation target set to: 5, -8"));
        assertNull(client.field_1755);
    }

    @Test
    void saveTargetsTypedCoordinatesOrMarksBadInput() throws Throwable {
        // Clicks at y 140 focus the left field (x 168) and the right field (x 273) before typing,
        // and y 165 hits save.
        String out = play("key J", "click 168 140", "type 12x", "click 273 140", "type -34", "click 213 165", "frame");
        assertFalse(out.contains("Navigation target set"));
        // Text is drawn 4 pixels inside each field, so the fields start at x 128 and 233.
        assertTrue(out.contains("text \"12x\" 132,136 #FFFF5555"));
        assertTrue(out.contains("text \"-34\" 237,136 #FFFF5555"));
        assertInstanceOf(NavigationConfigScreen.class, client.field_1755);
        // The field keeps 10 of the 11 characters typed.
        out = play("esc", "key J", "click 168 140", "type 20000000000", "click 273 140", "type -34", "click 213 165");
        // The ten kept digits, 2000000000, are below the int limit of 2147483647.
        assertTrue(out.contains("Navigation target set to: 2000000000, -34"));
        assertNull(client.field_1755);
    }

    @Test
    void doneKeepsTheTarget() throws Throwable {
        play("at 3 64 4", "key K");
        String out = play("key J", "click 213 210", "at 10 64 4", "frame");
        assertNull(client.field_1755);
        assertFalse(out.contains("Navigation target set"));
        // Target block 3,4 and player at 10,4 give 10 - 3 = 7.
        assertTrue(out.contains("text \"7m\""));
    }
}
