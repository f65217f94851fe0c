package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import unnamed.AdManager;

// Pointer press and drag handling for the draggable on-screen controls.
public final class GameCanvas extends Canvas {

    private GameCanvas3 touchHandler;
    private boolean inputLocked = false;
    private boolean helpShown = false;
    public Sprite arrowSprite;
    Image[] images;
    public int level = 1;
    public int touchX, touchY;
    public int[] offsets;
    public int[] health;
    private boolean inputLocked2 = false;

    /**
     * Records the touch origin and, on levels with draggable controls, copies each control's
     * current offset into health so a drag can be measured from where the press began.
     */
    protected final void pointerPressed(final int x, final int y) {
        // While this lock is set, the press is ignored entirely: no origin is stored and nothing
        // is passed to the touch handler.
        if (inputLocked2) return;

        System.out.println("X  :" + x);
        System.out.println("y  :" + y);
        touchX = x;
        touchY = y;

        // Here health holds start offsets, not hit points; it needs one entry per control, which
        // is four for level 57.
        if (level == 31 || level == 45 || level == 80)
            health[0] = offsets[0];

        if (level == 38) {
            health[0] = offsets[0];
            health[1] = offsets[1];
            health[2] = offsets[2];
        }

        if (level == 57) {
            health[0] = offsets[0];
            health[1] = offsets[1];
            health[2] = offsets[2];
            health[3] = offsets[3];
        }

        touchHandler.pointerPressed(x, y);

        // While help is shown or input is locked, a tap in the top banner strip shows the top ad
        // and hides the bottom one, and the bottom strip does the reverse. Each switch happens
        // only if that ad is ready. Taps outside both strips still repaint.
        if (helpShown || inputLocked) {
            if (y > 0 && y < AdManager.topHeight()) {
                if (AdManager.isTopReady()) {
                    AdManager.setTopShown(true);
                    AdManager.setBottomShown(false);
                }
            } else if (y > getHeight() - AdManager.bottomHeight() && y < getHeight()) {
                if (AdManager.isBottomReady()) {
                    AdManager.setBottomShown(true);
                    AdManager.setTopShown(false);
                }
            }
            repaint();
        }
    }

    /**
     * A control moves only while the pointer is strictly inside its current bounds. The bounds
     * follow the updated offset, so the control keeps up with the finger.
     */
    protected final void pointerDragged(final int x, final int y) {
        if (inputLocked2) return;

        if (level == 31) {
            if (x > offsets[0] + getWidth() / 2 - images[69].getWidth() / 2 &&
                    x < offsets[0] + getWidth() / 2 + images[69].getWidth() / 2 &&
                    y > getHeight() - 5 * Images.inventoryImage.getHeight() / 2 - 5 &&
                    y < getHeight() - 5 * Images.inventoryImage.getHeight() / 2 - 5 + images[69].getHeight()) {
                // The new offset is the start offset plus the drag distance. Pressed at x=100 with
                // offset 20 and dragged to x=130, it becomes 50.
                offsets[0] = x - touchX + health[0];
            }
        }

        if (level == 38) {
            if (x > offsets[0] + 5 && x < offsets[0] + 5 + images[69].getWidth() &&
                    y > getHeight() - 5 * Images.inventoryImage.getHeight() / 2 &&
                    y < getHeight() - 5 * Images.inventoryImage.getHeight() / 2 + images[69].getHeight()) {
                offsets[0] = x - touchX + health[0];
            }

            if (x > 5 && x < 5 + Images.randomFrames[49].getWidth() &&
                    y > offsets[1] + getHeight() / 3 &&
                    y < offsets[1] + getHeight() / 3 + Images.randomFrames[49].getHeight()) {
                // This control and the next slide vertically, so they use the y distance.
                offsets[1] = y - touchY + health[1];
            }

            if (x > getWidth() - images[13].getHeight() - 5 &&
                    x < getWidth() - 5 &&
                    y > offsets[2] + getHeight() / 3 &&
                    y < offsets[2] + getHeight() / 3 + images[13].getHeight()) {
                offsets[2] = y - touchY + health[2];
            }
        }

        if (level == 45) {
            if (x > getWidth() - Images.randomFrames[12].getWidth() &&
                    x < getWidth() &&
                    y > offsets[0] + getHeight() / 3 &&
                    y < offsets[0] + getHeight() / 3 + Images.randomFrames[12].getHeight()) {
                offsets[0] = y - touchY + health[0];
            }
        }

        if (level == 57) {
            if (x > offsets[0] + getWidth() / 3 - 10 &&
                    x < offsets[0] + getWidth() / 3 - 10 + Images.randomFrames[22].getWidth() &&
                    y > getHeight() / 3 - 10 &&
                    y < getHeight() / 3 - 10 + Images.randomFrames[18].getHeight()) {
                offsets[0] = x - touchX + health[0];
            }

            if (x > offsets[1] + getWidth() / 3 - 10 &&
                    x < offsets[1] + getWidth() / 3 - 10 + Images.randomFrames[22].getWidth() &&
                    y > getHeight() / 3 + Images.randomFrames[18].getHeight() &&
                    y < getHeight() / 3 + 2 * Images.randomFrames[18].getHeight()) {
                offsets[1] = x - touchX + health[1];
            }

            if (x > offsets[2] + getWidth() / 3 - 10 &&
                    x < offsets[2] + getWidth() / 3 - 10 + Images.randomFrames[22].getWidth() &&
                    y > getHeight() / 3 + 2 * Images.randomFrames[18].getHeight() + 10 &&
                    y < getHeight() / 3 + 3 * Images.randomFrames[18].getHeight() + 10) {
                offsets[2] = x - touchX + health[2];
            }

            if (x > offsets[3] + getWidth() / 2 - images[69].getWidth() / 2 &&
                    x < offsets[3] + getWidth() / 2 + images[69].getWidth() / 2 &&
                    y > getHeight() - 5 * Images.inventoryImage.getHeight() / 2 + 1 &&
                    y < getHeight() - 5 * Images.inventoryImage.getHeight() / 2 + 1 + images[69].getHeight()) {
                offsets[3] = x - touchX + health[3];
            }
        }

        if (level == 80) {
            if (x > offsets[0] + getWidth() / 2 - images[69].getWidth() / 2 &&
                    x < offsets[0] + getWidth() / 2 + images[69].getWidth() / 2 &&
                    y > getHeight() - 5 * Images.inventoryImage.getHeight() / 2 - 2 &&
                    y < getHeight() - 5 * Images.inventoryImage.getHeight() / 2 - 2 + images[69].getHeight()) {
                offsets[0] = x - touchX + health[0];
            }
        }

        touchHandler.pointerDragged(x, y);
    }
}
