/*
 * Tests Unit and UnitView directly, without the emulator. Every unit is built on a source view of
 * twelve null images with two frames per action, so draw never reaches the graphics.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * The rules that the game's jobs rest on: Unit's stats, update and action, and UnitView's frames.
 */
public class RulesTest {
    static UnitView source() {
        // A fresh source on each call keeps frame state from passing between tests.
        return new UnitView(new Image[12], 2);
    }

    @Test
    public void statsFollowTheType() {
        // A type outside the unit types is expected to become the cursor: type 0 with no view.
        Unit cursor = new Unit(7);
        assertEquals(0, cursor.unitType);
        assertEquals(GameCanvas.tileSize, cursor.cellWidth);
        assertEquals(GameCanvas.tileSize, cursor.moveStepY);
        assertNull(cursor.view);
        Unit leader = new Unit(1, RulesTest.source());
        assertEquals(130, leader.maxHealth);
        assertEquals(40, leader.attackPower);
        Unit rider = new Unit(12, RulesTest.source());
        assertEquals(150, rider.maxHealth);
        assertEquals(100, rider.attackPower);
        assertEquals(16, rider.cellHeight);
        assertFalse(new Unit(5, RulesTest.source()).active);
    }

    @Test
    public void updateLeavesType111AndInactiveUnitsAlone() {
        Unit unit = new Unit(1, RulesTest.source());
        // The frame goes from 0 to 1.
        unit.update();
        assertEquals(1, unit.view.frame);
        unit.active = false;
        // Once inactive, the unit keeps frame 1.
        unit.update();
        assertEquals(1, unit.view.frame);
        // Even when active, type 111 stays on frame 0.
        Unit still = new Unit(111, RulesTest.source());
        still.active = true;
        still.update();
        assertEquals(0, still.view.frame);
        // The cursor has no view: update and setAction must leave it be.
        Unit cursor = new Unit(0);
        cursor.update();
        cursor.setAction(1);
        // With no view, the action is still stored.
        assertEquals(1, cursor.actionIndex);
    }

    @Test
    public void setActionRestartsTheFrameOnlyOnAChange() {
        Unit unit = new Unit(1, RulesTest.source());
        unit.update();
        // Choosing the current action again keeps frame 1. A new action, 2, restarts at frame 0.
        unit.setAction(0);
        assertEquals(1, unit.view.frame);
        unit.setAction(2);
        assertEquals(2, unit.view.action);
        assertEquals(0, unit.view.frame);
    }

    @Test
    public void viewWrapsAndSkipsMissingFrames() {
        UnitView view = new UnitView(RulesTest.source());
        // With two frames, the frame goes 0, then 1, then wraps back to 0.
        view.update();
        view.update();
        assertEquals(0, view.frame);
        // Every frame is null, so draw must not touch the graphics.
        view.draw(null, 0, 0);
    }

    @Test
    public void moveByDirectionChecksTheBoundBeforeTheStep() {
        Unit cursor = new Unit(0);
        // UP at offset 0 is blocked.
        cursor.moveByDirection(0, 0, 0, 0, 0);
        assertEquals(0, cursor.offsetY);
        // 310 is within the bound, so the first DOWN still steps 16, to 326. After that the bound
        // blocks the next DOWN.
        cursor.scrollY = 310;
        cursor.moveByDirection(1, 0, 0, 0, 0);
        assertEquals(326, cursor.scrollY);
        cursor.moveByDirection(1, 0, 0, 0, 0);
        assertEquals(326, cursor.scrollY);
        assertEquals(16, cursor.offsetY);
    }

    @Test
    public void moveByStepTakesTheCallersSteps() {
        Unit cursor = new Unit(0);
        // Direction 3 moves by the x step 5, and direction 1 moves by the y step 7. Scroll and
        // offset each move by the same amount.
        cursor.moveByStep(3, 0, 0, 0, 0, 5, 7);
        assertEquals(5, cursor.scrollX);
        assertEquals(5, cursor.offsetX);
        cursor.moveByStep(1, 0, 0, 0, 0, 5, 7);
        assertEquals(7, cursor.scrollY);
        assertEquals(7, cursor.offsetY);
    }
}
