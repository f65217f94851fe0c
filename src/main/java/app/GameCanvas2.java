/*
 * Presents a paged grid of level tiles, four rows by three columns, for picking one of 100 levels,
 * and starts the chosen level on a GameCanvas it owns. paint lays out the current page, fills
 * tileLevels with the level number on each tile and stores the grid offsets, and pointerReleased
 * reads those same values back to hit-test taps. Lock state comes from SaveData.levelStates,
 * indexed by level number minus one. Arrows at the left and right edges change the page, and the
 * back button in the bottom-right corner resets to page one and returns to the menu.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameCanvas2 extends Canvas
{
    ScreenManager screens;

    /**
     * Grid shape and spacing, in tiles and pixels; nRow times nCol is the number of levels per
     * page, 12 here.
     */
    private int nRow;
    private int nCol;
    private int nGap;
    /**
     * Top-left pixel of the first tile, recomputed on every paint from the canvas size and read by
     * drawPageDots and pointerReleased.
     */
    private int xOffset;
    private int yOffset;
    private int nKeyPages;
    private int nKeyTotal;
    /**
     * Current page, counted from 1 up to nKeyPages.
     */
    private int nCurKeyPage = 1;
    private int nTileWidth;
    private int nTileHeight;
    /**
     * Level number shown by each tile of the current page, 1-based; on a partly filled page the
     * unused tiles hold nKeyTotal + 1.
     */
    private int[][] tileLevels;
    /**
     * Created once and reused for every level started from this screen.
     */
    private GameCanvas levelCanvas;
    /**
     * Static, so the mode set by sizeChanged is shared by all instances and outlives any one of
     * them.
     */
    private static boolean unsupportedMode =false;
    

    public GameCanvas2(ScreenManager parent)
    {
        setFullScreenMode(true);
        screens = parent;
        levelCanvas= new GameCanvas(this);
        
        nRow = 4;
        nCol = 3;
        nGap = 10;
        
        nKeyTotal=100;

        //.. number of pages needed for all levels, rounded up
        nKeyPages = (nKeyTotal / (nRow * nCol));
        // With 100 levels and 12 per page, integer division gives 8 and the float gives 8.33, so
        // the comparison below rounds up to 9 pages; an exact multiple such as 96 stays at 8.
        float fPages = (float)nKeyTotal/(nRow*nCol);
        System.out.println("SSSSSSS "+fPages);
        if (fPages > nKeyPages) {
            nKeyPages = (int)(fPages+1);
        } else {
        // Reached only when the count divides evenly, so this repeats the value from the integer
        // division.
        nKeyPages = nKeyTotal / (nRow * nCol);
        }
        // Tile size comes from the unlocked image, so Images must be loaded before this
        // constructor runs or getWidth is called on null; locked tiles are drawn into slots of
        // this same size.
        nTileWidth = Images.unlockedLevelImage.getWidth();
        nTileHeight = Images.unlockedLevelImage.getHeight();
        tileLevels = new int[nRow][nCol];
    }

    //.. draws page dots
    private void drawPageDots(Graphics g, int nTotal, int nCur)
    {
        // Each dot is an 8-pixel circle drawn as a fully rounded square, and dots start 18 pixels
        // apart.
        int nRadius = 8;
        int nBuffer = 10;
        int nSpace = nRadius + nBuffer;

        // Centers the row of dots: for 9 pages on a 240-pixel-wide screen the first dot starts at
        // 120 - 18*9/2 = 120 - 81 = 39.
        int xPage = getWidth()/2 - nSpace*nTotal/2;
        // Sits 15 pixels above the grid, so it depends on yOffset having been set earlier in the
        // same paint.
        int yPage = yOffset - 15;

        // Pages are numbered from 1, matching nCurKeyPage; the current page's dot is green and the
        // others white.
        for(int i=1; i<=nTotal; i++)
        {
            if(i != nCur)
            {
                g.setColor(255, 255, 255);
            }
            else
            {
                g.setColor(4,180,4);
            }
            g.fillRoundRect(xPage, yPage, nRadius, nRadius, nRadius, nRadius);
            xPage += nSpace;
        }
    }

    //.. paint of the selection canvas
    protected final void paint(Graphics g)
    {
        g.setColor(0xffffff);
        // Widens the clip to the whole canvas so the clear and the grid below cover every pixel,
        // not only a repaint region.
        g.setClip(0, 0, getWidth(), getHeight());
        g.fillRect(0,0,getWidth(), getHeight());
        if(!unsupportedMode)
        {
            // Background first, then transImage over it, both centered on the canvas.
            g.drawImage(Images.backgroundImage, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);

            g.drawImage(Images.transImage, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);

             // Arrows appear only when there is more than one page, and each hides at its end: no
             // previous arrow on page 1, no next arrow on the last page.
             if(nKeyPages>1)
              {
                   if(nCurKeyPage > 1)
                       g.drawImage(Images.prevImage,0, getHeight()/2-Images.prevImage.getHeight()/2,Graphics.LEFT|Graphics.TOP);

                    if(nCurKeyPage < nKeyPages)
                    g.drawImage(Images.nextImage,getWidth()-Images.nextImage.getWidth(), getHeight()/2-Images.prevImage.getHeight()/2,Graphics.LEFT|Graphics.TOP);

              }

             
            // Index of the first level on this page, 0-based: page 1 starts at 0, page 9 at 96.
            int nKeyIndex = nRow * nCol * (nCurKeyPage - 1);

            // Centers the grid; each slot is a tile plus nGap, and adding half a gap centers the
            // tiles inside the slots. For example, a 60-pixel tile on a 240-pixel screen gives
            // (240 - 70*3)/2 + 5 = 20.
            xOffset = (this.getWidth()    - (nTileWidth + nGap) * (nCol)) / 2 + nGap/2;
            yOffset = (this.getHeight()   - (nTileHeight + nGap) * (nRow)) / 2 +   nGap/2;

            for(int y=0; y<nRow; y++)
            {
                for(int x=0; x<nCol; x++)
                {
                    g.setColor(255, 255, 255);
                    g.setFont(GameText.fontBoldLarge);
                    // Written before the bounds check, so on page 9 every tile after level 100
                    // gets 101, which pointerReleased rejects with its nKeyTotal test.
                    tileLevels[y][x] = (nKeyIndex) + 1;
                    // Past the last level the slot is left empty and nKeyIndex stops advancing.
                    if(nKeyIndex < nKeyTotal)
                    {
                        // Unlocked tiles show their level number, locked tiles only the lock
                        // image.
                        if(SaveData.levelStates[nKeyIndex])
                        {
                            Font font=g.getFont();
                            // The label is centered by offsetting half the tile size minus half
                            // the text width and half the font height.
                            int  titleStringWidth = font.stringWidth(nKeyIndex+1+"");
                            g.drawImage(Images.unlockedLevelImage, xOffset + ((nTileWidth + nGap) *  x), yOffset + ((nTileHeight + nGap) * y), Graphics.LEFT | Graphics.TOP);
                               
                             g.drawString(nKeyIndex+1+"", xOffset + ((nTileWidth+ nGap) *  x)+(nTileWidth/2-titleStringWidth/2), yOffset + ((nTileHeight+ nGap) * y)+(nTileHeight/2-font.getHeight()/2), Graphics.LEFT | Graphics.TOP);

                        }
                        else
                        {
                            g.drawImage(Images.lockedLevelImage, xOffset + ((nTileWidth + nGap) *  x), yOffset + ((nTileHeight + nGap) * y), Graphics.LEFT | Graphics.TOP);
                            g.setFont(GameText.fontBoldAlt);
                        }
                        // Advanced only for drawn tiles, so the next slot gets the next level.
                        nKeyIndex++;
                    }
                }
            }
             //page dots
            drawPageDots(g, nKeyPages, nCurKeyPage);
            //Back buttons
            drawBackButton(g, Images.backButtonImage, this);
        }else
        {
            // Drawn instead of the grid when sizeChanged flagged the screen; no tiles are laid
            // out, so xOffset, yOffset and tileLevels keep their last values.
            g.setFont(GameText.fontBold);
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(255, 255, 255);
            g.drawString("Not supported in this mode", getWidth()/2, getHeight()/2-GameText.fontBold.getHeight(), Graphics.HCENTER|Graphics.TOP);
            g.drawString("Please turn into Normal mode", getWidth()/2, getHeight()/2, Graphics.HCENTER|Graphics.TOP);

        }

       
    }

    //.. draws the back button in the bottom-right corner
    private static void drawBackButton(Graphics g, Image backImage, Displayable screen)
    {
        // With a null image nothing is drawn.
        if (backImage != null)
        {
            // Anchored by its bottom-right corner at the canvas corner, so its position follows
            // the image size.
            g.drawImage(backImage, screen.getWidth(), screen.getHeight(), Graphics.RIGHT | Graphics.BOTTOM);
            g.setFont(GameText.fontPlain);
        }
    }

    //.. only a 240 wide or 400 high screen is supported
    protected final void sizeChanged(int w, int h)
    {

      // The screen counts as unsupported only when the width differs from 240 and the height also
      // differs from 400; a 240x320 screen, for example, is accepted.
      if (w!=240 && h!=400) {
            unsupportedMode = true;
        } else {
            unsupportedMode = false;
        }

     }
    //.. not used
    protected final void pointerPressed(int x, int y)
    {
    }

    //.. event handler for pointer released
    protected final void pointerReleased(int x, int y)
    {
             //key Page Tapping
         if(nKeyPages>1)
          {
                // Left arrow zone: the image's width from the left edge, vertically centered on
                // the canvas, with exclusive edges.
                if(x > 0 && x < Images.prevImage.getWidth() &&  y > getHeight()/2-Images.prevImage.getHeight()/2 &&  y < getHeight()/2 + Images.prevImage.getHeight()/2)
                {  
                      // Paging does not return, so the same tap still goes through the back-button
                      // and tile tests below; the page is clamped to 1..nKeyPages.
                      if(nCurKeyPage > 1)
                        nCurKeyPage--;
                }
               else if( x < this.getWidth() && x > this.getWidth()-Images.prevImage.getWidth() &&  y >   this.getHeight()/2-Images.prevImage.getHeight()/2 &&  y < this.getHeight()/2 + Images.prevImage.getHeight()/2 )
                {
                    if(nCurKeyPage < nKeyPages)
                        nCurKeyPage++;
                }
          }

        //key backbutton functionality
        if(x>getWidth()-(Images.backButtonImage.getWidth()+10) && x<getWidth() && y>getHeight()-Images.backButtonImage.getHeight() && y<getHeight())
        {
            // The back zone reaches 10 pixels further left than the image; leaving resets to page
            // 1 so the next visit starts there.
            nCurKeyPage =1;
            screens.showMenu();
        }
        else
        {
            // Every slot is tested, including empty ones; their out-of-range tileLevels values are
            // filtered below.
            for(int iRow=0; iRow<nRow; iRow++)
            {
                for(int iCol=0; iCol<nCol; iCol++)
                {
                    // Hit testing relies on xOffset, yOffset and tileLevels as set by the last
                    // paint. Tile borders are exclusive.
                    if(x> xOffset + ((nTileWidth  + nGap) *  iCol) && x< xOffset + ((nTileWidth  + nGap) *  iCol) + nTileWidth &&
                            y> yOffset + ((nTileHeight + nGap) * iRow) && y< yOffset + ((nTileHeight + nGap) * iRow) + nTileHeight)
                    {
                        // Drops the nKeyTotal + 1 values left in empty slots of the last page,
                        // which would otherwise index past levelStates.
                        if (tileLevels[iRow][iCol] <= nKeyTotal)
                        {
                        //.. checking lock system for level selection
                            if (SaveData.levelStates[tileLevels[iRow][iCol]-1] ) {
                                int lvl = tileLevels[iRow][iCol];
                                if (lvl != -1) {
                                    nCurKeyPage =1;
                                    // The level is set before initGame is called, then the display
                                    // is switched through the midlet's showScreen.
                                    levelCanvas.level = lvl;
                                    levelCanvas.initGame();
                                    screens.host.midlet.showScreen(levelCanvas);
                                }
                            }
                        }
                        // Logging runs for any tile hit, locked or not.
                        System.out.println("TotalScreen "+nKeyPages);
                        System.out.println("currentScreen "+nCurKeyPage);
                        System.out.println("CurentIndex "+tileLevels[iRow][iCol]);
                        System.out.println("---------------------");
                    }
                }
            }
        }
        // Repaints after every release so page changes show at once.
        repaint();
    }
}
