/*
 * Models one unit on the map: a type id picks its name, ranges, health, attack power and step
 * size, and two position pairs track where it is. scroll is the bounded position the move methods
 * check before allowing a step, while offset is the pixel amount added to the draw origin. Moves
 * go through moveByDirection or moveByStep, which change scroll first and then call the matching
 * step method to change offset. update advances the view's animation each tick, setAction switches
 * its action, and draw renders the view or, for type 0, a two-image blinking marker.
 */
import javax.microedition.lcdui.Graphics;

public final class Unit {
    public static int STATE_STAND = 0;
    public static int STATE_MOVE = 1;
    public static int STATE_ATTACK = 2;
    public static int STATE_SKILL = 3;
    public static int STATE_HURT = 4;
    public static int STATE_KNOCKBACK = 13;

    /**
     * The movement methods take raw numbers 0 to 3 rather than these constants, and their
     * numbering differs: there, 0 and 1 move along y and 2 and 3 move along x.
     */
    public static int DIR_LEFT = 0;
    public static int DIR_RIGHT = 1;
    public static int DIR_DOWN = 3;
    public static int DIR_UP = 4;

    /**
     * Only active units update or draw. setType sets this true for each named type, and it stays
     * false for ids 31 to 44 and unlisted ids because the field starts false.
     */
    public boolean active = false;
    public int actionIndex = 0;
    /**
     * The scroll position the move methods check: a step is allowed only while x is within 0 to
     * 240 and y within 0 to 320 before the step.
     */
    public int scrollX;
    public int scrollY;
    /**
     * Pixel offset added to the draw origin, changed by the step methods and setOffset.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Equal to the move step in every case that sets it: 16 for named units and the tile size for
     * type 0.
     */
    public int cellWidth;
    public int cellHeight;
    /**
     * Counts active ticks and wraps back to 0 once it passes 500; setAction resets it.
     */
    private int idleTimer;
    /**
     * Ranges are square: each type gives width and height the same value, for example 500 for type
     * 1 sight.
     */
    public int sightWidth;
    public int sightHeight;
    public int attackHeight;
    public int attackWidth;
    public int maxHealth;
    public int attackPower;
    public int aiState;
    public int phase;
    public int unitType;
    /**
     * Pixels moved on each axis per moveByDirection step; it stays 0 for types that do not set it,
     * so their moves leave the position unchanged.
     */
    public int moveStepX;
    public int moveStepY;
    /**
     * Set to 1 by each type that sets it, and changed afterwards only through setLayer.
     */
    public byte layer;
    /**
     * The one-argument constructor leaves this null and sets up type 0, so draw takes the image
     * branch and never touches the view.
     */
    public UnitView view = null;
    public boolean hidden = false;

    /**
     * Set only by the combat types, to 1 and 0 or to 2 and 1.
     */
    int rank = 0;
    int variant = 0;
    /**
     * Stays null for type 0, for ids 31 to 44 and for unlisted ids.
     */
    String label = null;
    int animFrame = 0;

    /**
     * Pixel sizes of the two marker images, indexed the same way as GameCanvas.frameImages in
     * draw.
     */
    private static int[] FRAME_SIZES = new int[]{40, 38};

    /**
     * Builds its own UnitView from sourceView and resets it to the origin, action 0 and frame 0
     * before setType fills the stats. actionIndex starts at 0 to match, so a later setAction(0)
     * does not restart the frame.
     */
    public Unit(int unitId, UnitView sourceView) {
        this.actionIndex = 0;
        this.view = new UnitView(sourceView);
        this.view.setPosition(0, 0);
        this.view.setAction(0);
        this.view.setFrame(0);
        this.setType(unitId);
        this.resetPosition(0, 0);
        this.idleTimer = 0;
    }

    /**
     * Leaves view null and sets up type 0, with offset and scroll at zero.
     */
    public Unit(int unitId) {
        this.actionIndex = 0;
        this.setType(0);
        this.resetPosition(0, 0);
        this.idleTimer = 0;
    }

    /**
     * Resets phase to 1, aiState to 0, and label and animFrame, then fills the stats by id. Ids 0,
     * 1, 2 and 4 are handled directly, and the rest go to the nested switch. Ids not listed there,
     * such as 3 or 5, keep only those resets, so their ranges, steps and active flag stay at their
     * starting values. Type 20 sets no health, attack power or rank.
     */
    private void setType(int unitId) {
        this.phase = 1;
        this.aiState = 0;
        this.label = null;
        this.unitType = unitId;
        this.animFrame = 0;
        switch (unitId) {
            case 0:
                this.hidden = false;
                this.active = true;
                this.sightWidth = this.sightHeight = 1;
                this.attackWidth = this.attackHeight = 1;
                this.maxHealth = 0;
                this.attackPower = 0;
                // Type 0 moves and measures in whole tiles, using GameCanvas.tileSize instead of
                // the fixed 16 used by the other types.
                this.moveStepX = this.cellWidth = GameCanvas.tileSize;
                this.moveStepY = this.cellHeight = GameCanvas.tileSize;
                this.layer = 1;
                break;
            case 1:
                this.label = "\u65e0\u5fcc";
                this.hidden = false;
                this.active = true;
                this.sightWidth = this.sightHeight = 500;
                this.attackWidth = this.attackHeight = 200;
                this.maxHealth = 130;
                this.attackPower = 40;
                this.rank = 1;
                this.variant = 0;
                this.moveStepX = this.cellWidth = 16;
                this.moveStepY = this.cellHeight = 16;
                this.layer = 1;
                break;
            case 2:
                this.label = "\u79cb\u79bb";
                this.hidden = false;
                this.active = true;
                this.sightWidth = this.sightHeight = 400;
                this.attackWidth = this.attackHeight = 200;
                this.maxHealth = 150;
                this.attackPower = 30;
                this.rank = 2;
                this.variant = 1;
                this.moveStepX = this.cellWidth = 16;
                this.moveStepY = this.cellHeight = 16;
                this.layer = 1;
                break;
            case 4:
                this.label = "\u6d1b\u4fe1";
                this.hidden = false;
                this.active = true;
                this.sightWidth = this.sightHeight = 500;
                this.attackWidth = this.attackHeight = 100;
                this.maxHealth = 110;
                this.attackPower = 50;
                this.rank = 1;
                this.variant = 0;
                this.moveStepX = this.cellWidth = 16;
                this.moveStepY = this.cellHeight = 16;
                this.layer = 1;
                break;
            default:
                switch (unitId) {
                    case 10:
                        this.label = "\u6b65\u5175";
                        this.hidden = false;
                        this.active = true;
                        this.sightWidth = this.sightHeight = 200;
                        this.attackWidth = this.attackHeight = 0;
                        this.maxHealth = 60;
                        this.attackPower = 30;
                        this.rank = 1;
                        this.variant = 0;
                        this.moveStepX = this.cellWidth = 16;
                        this.moveStepY = this.cellHeight = 16;
                        this.layer = 1;
                        break;
                    case 11:
                        this.label = "\u6b65\u5175\u961f\u957f";
                        this.hidden = false;
                        this.active = true;
                        this.sightWidth = this.sightHeight = 300;
                        this.attackWidth = this.attackHeight = 0;
                        this.maxHealth = 100;
                        this.attackPower = 40;
                        this.rank = 1;
                        this.variant = 0;
                        this.moveStepX = this.cellWidth = 16;
                        this.moveStepY = this.cellHeight = 16;
                        this.layer = 1;
                        break;
                    case 12:
                        this.label = "\u9a91\u5175";
                        this.hidden = false;
                        this.active = true;
                        this.sightWidth = this.sightHeight = 600;
                        this.attackWidth = this.attackHeight = 0;
                        this.maxHealth = 150;
                        this.attackPower = 100;
                        this.rank = 1;
                        this.variant = 0;
                        this.moveStepX = this.cellWidth = 16;
                        this.moveStepY = this.cellHeight = 16;
                        this.layer = 1;
                        break;
                    case 13:
                        this.label = "\u5f13\u7bad\u5175";
                        this.hidden = false;
                        this.active = true;
                        this.sightWidth = this.sightHeight = 200;
                        this.attackWidth = this.attackHeight = 0;
                        this.maxHealth = 80;
                        this.attackPower = 20;
                        this.rank = 2;
                        this.variant = 1;
                        this.moveStepX = this.cellWidth = 16;
                        this.moveStepY = this.cellHeight = 16;
                        this.layer = 1;
                        break;
                    case 14:
                        this.label = "\u9a91\u5175\u961f\u957f";
                        this.hidden = false;
                        this.active = true;
                        this.sightWidth = this.sightHeight = 800;
                        this.attackWidth = this.attackHeight = 0;
                        this.maxHealth = 200;
                        this.attackPower = 150;
                        this.rank = 2;
                        this.variant = 1;
                        this.moveStepX = this.cellWidth = 16;
                        this.moveStepY = this.cellHeight = 16;
                        this.layer = 1;
                        break;
                    case 20:
                        this.label = "npc";
                        this.hidden = false;
                        this.active = true;
                        this.sightWidth = this.sightHeight = 200;
                        this.attackWidth = this.attackHeight = 0;
                        this.moveStepX = this.cellWidth = 16;
                        this.moveStepY = this.cellHeight = 16;
                        this.layer = 1;
                        break;
                    // These ids set only 1 by 1 ranges. active stays false, so update and draw
                    // skip them, and their move steps stay 0.
                    case 31:
                    case 32:
                    case 34:
                    case 40:
                    case 41:
                    case 42:
                    case 43:
                    case 44:
                        this.sightWidth = this.sightHeight = 1;
                        this.attackWidth = this.attackHeight = 1;
                        break;
                }
                break;
        }
    }

    /**
     * Does nothing while the unit is inactive. Type 111, and a unit with no view such as the
     * cursor, keep counting idle time but no view is advanced.
     */
    public final void update() {
        if (this.active) {
            if (this.unitType != 111 && this.view != null) {
                this.view.update();
            }
            this.idleTimer++;
            if (this.idleTimer > 500) {
                this.idleTimer = 0;
            }
        }
    }

    public final void setLayer(byte newLayer) {
        this.layer = newLayer;
    }

    /**
     * Both arguments are ignored; scroll and offset both return to zero.
     */
    private void resetPosition(int unused1, int unused2) {
        this.offsetX = 0;
        this.scrollX = 0;
        this.offsetY = 0;
        this.scrollY = 0;
    }

    /**
     * Sets the drawn offset directly and leaves scroll as it was, so the bounds the moves check do
     * not follow this change.
     */
    public final void setOffset(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    /**
     * The frame restarts only when the action actually changes, so asking again for the current
     * action does not restart its animation. A unit with no view keeps only the action index. The
     * idle counter is reset on every call.
     */
    public final void setAction(int actionId) {
        if (this.actionIndex != actionId) {
            this.actionIndex = actionId;
            if (this.view != null) {
                this.view.setAction(this.actionIndex);
                this.view.setFrame(0);
            }
        }
        this.idleTimer = 0;
    }

    /**
     * Moves one step only while the scroll is inside its bounds. Directions 0 and 1 change scrollY
     * and offsetY, and directions 2 and 3 change scrollX and offsetX. The bound is checked before
     * the step, so scrollY can pass 320; for example 310 plus a 16 step gives 326. Any other
     * direction does nothing. The last four arguments are ignored.
     */
    public final void moveByDirection(int direction, int unused1, int unused2, int unused3, int unused4) {
        switch (direction) {
            case 0:
                // Decreasing moves are allowed only from a positive scroll. From 8 with a 16 step,
                // scroll becomes -8, after which further moves in this direction stop.
                if (this.scrollY > 0) {
                    this.scrollY -= this.moveStepY;
                    this.stepDirection(direction);
                    return;
                }
                break;
            case 2:
                if (this.scrollX > 0) {
                    this.scrollX -= this.moveStepX;
                    this.stepDirection(direction);
                    return;
                }
                break;
            case 1:
                if (this.scrollY < 320) {
                    this.scrollY += this.moveStepY;
                    this.stepDirection(direction);
                    return;
                }
                break;
            case 3:
                if (this.scrollX < 240) {
                    this.scrollX += this.moveStepX;
                    this.stepDirection(direction);
                }
                break;
        }
    }

    /**
     * Works the same as moveByDirection, but the caller passes the step sizes. stepY moves scrollY
     * and stepX moves scrollX, matching the pairing used by the offset.
     */
    public final void moveByStep(int direction, int unused1, int unused2, int unused3, int unused4, int stepX, int stepY) {
        switch (direction) {
            case 0:
                if (this.scrollY > 0) {
                    this.scrollY -= stepY;
                    this.stepDirectionBy(direction, stepX, stepY);
                    return;
                }
                break;
            case 2:
                if (this.scrollX > 0) {
                    this.scrollX -= stepX;
                    this.stepDirectionBy(direction, stepX, stepY);
                    return;
                }
                break;
            case 1:
                if (this.scrollY < 320) {
                    this.scrollY += stepY;
                    this.stepDirectionBy(direction, stepX, stepY);
                    return;
                }
                break;
            case 3:
                if (this.scrollX < 240) {
                    this.scrollX += stepX;
                    this.stepDirectionBy(direction, stepX, stepY);
                }
                break;
        }
    }

    /**
     * Changes only offset, by the move step, with no bounds check. moveByDirection calls it after
     * changing scroll; calling it directly moves the drawing without moving scroll. Direction 0
     * subtracts from offsetY, 1 adds to it, 2 subtracts from offsetX and 3 adds to it; other
     * values do nothing.
     */
    public final void stepDirection(int direction) {
        switch (direction) {
            case 0:
                this.offsetY -= this.moveStepY;
                break;
            case 1:
                this.offsetY += this.moveStepY;
                break;
            case 2:
                this.offsetX -= this.moveStepX;
                break;
            case 3:
                this.offsetX += this.moveStepX;
                break;
        }
    }

    /**
     * Same as stepDirection but with caller-given steps, and only the step for the moving axis is
     * used. For example, direction 2 with stepX 8 lowers offsetX by 8 and ignores stepY.
     */
    public final void stepDirectionBy(int direction, int stepX, int stepY) {
        switch (direction) {
            case 0:
                this.offsetY -= stepY;
                break;
            case 1:
                this.offsetY += stepY;
                break;
            case 2:
                this.offsetX -= stepX;
                break;
            case 3:
                this.offsetX += stepX;
                break;
        }
    }

    /**
     * Draws at originX plus offsetX and originY plus offsetY, and inactive units draw nothing.
     * Every type other than 0 needs a non-null view here.
     */
    public final void draw(Graphics graphics, int originX, int originY) {
        if (this.active) {
            int drawX = originX + this.offsetX;
            int drawY = originY + this.offsetY;
            if (this.unitType != 0) {
                this.view.draw(graphics, drawX, drawY);
            } else {
                // Type 0 switches between two images every five frames: frameCounter 0 to 4 picks
                // index 0 (40 px) and 5 to 9 picks index 1 (38 px). The shift is half a tile minus
                // half the image, which centres the image on the tile; at frameCounter 7 it is
                // tileSize/2 - 19.
                drawX += (GameCanvas.tileSize / 2) - (FRAME_SIZES[(GameCanvas.frameCounter / 5) % 2] / 2);
                drawY += (GameCanvas.tileSize / 2) - (FRAME_SIZES[(GameCanvas.frameCounter / 5) % 2] / 2);
                // Anchor 0 is treated by MIDP as TOP | LEFT, so the computed point is the image's
                // top-left corner.
                graphics.drawImage(GameCanvas.frameImages[GameCanvas.frameCounter / 5 % 2], drawX, drawY, 0);
            }
        }
    }
}
