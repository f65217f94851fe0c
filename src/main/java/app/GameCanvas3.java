/*
 * Draws and handles touch for the puzzle screens whose state.level runs from 77 to 100, keeping
 * all puzzle state in one shared GameCanvas object. paint picks the branch matching state.level,
 * draws that puzzle from the images, sprites and arrays held by state, and in many branches tests
 * for the winning arrangement and sets state.done. Several branches also change state while
 * painting, such as counters, slide positions and rotated frames, so each repaint moves those
 * puzzles forward. The touch handlers mostly record taps in state fields, and paint turns those
 * into visuals and completion checks on the next repaint, so the hit rectangles in pointerReleased
 * repeat paint's drawing coordinates and the two must change together. Level 99 needs the order
 * press, drag, release: press takes a snapshot of the offsets, drag moves them relative to that
 * snapshot, and release either snaps them back or accepts them.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A full-screen Canvas that keeps no puzzle data of its own. Every read and write goes through the
 * GameCanvas reference, so whatever this class changes is seen by any other code holding the same
 * object, and the other way round.
 */
public final class GameCanvas3 extends Canvas
{

	/**
	 * The shared game object. paint, pointerPressed, pointerDragged and pointerReleased all read
	 * and mutate its public fields (level, done, cellSelected, counts, grid, frameImages and so
	 * on). Several of those fields mean different things on different levels, so check the level
	 * branch before reusing one.
	 */
	private GameCanvas state;
	
	/**
	 * Used only to measure string widths for centring, at levels 87 and 94. The text itself is
	 * drawn with whatever font was set on the Graphics, GameText.fontBoldLarge in those branches,
	 * so centring is worked out from this font's widths rather than the drawing font's.
	 */
	private Font font;
	
    /**
     * Keeps the given GameCanvas as the source of all state. Nothing here checks the argument, so
     * a null reference only fails later, on the first paint or touch that reads state.
     */
    public GameCanvas3( GameCanvas gameCanvas )
    {
    	state = gameCanvas;
    	// it paints into the full-screen GameCanvas, so it measures the same full screen
    	setFullScreenMode( true );
    	
		// The font reference is read once here, so a later reassignment of GameText.fontPlain is
		// not seen by this canvas.
		font = GameText.fontPlain;
    }
    
	/**
	 * Each level block is a separate if rather than an else-if, but only one matches because none
	 * of the branches shown changes state.level. Nothing clears the screen first. Some branches
	 * update state as they draw (counts, cellSelected, slideX, frameImages, done), so the number
	 * of repaints affects those puzzles, not just what is on screen.
	 */
	public final void paint( Graphics g )
	{
		// A 3 by 3 grid of tiles sized from images[29], centred on the screen and pushed down 20
		// px. Java evaluates 3 * w / 2 as (3 * w) / 2. Example: width 240, height 320 and a 40 by
		// 40 tile give a left edge of 120 - 60 = 60 and a top of 160 - 60 + 20 = 120, so the
		// columns start at 60, 100 and 140 and the rows at 120, 160 and 200.
		if( state.level == 77 )
		{
			// The reference picture above the grid, centred horizontally with its top at height /
			// 5 + 15. It is drawn even after the puzzle is solved.
			g.drawImage( state.images[ 40 ], getWidth() / 2 - state.images[ 40 ].getWidth() / 2, getHeight() / 5 + 15, Graphics.TOP | Graphics.LEFT );
				
			// The grid is hidden once done or isGameOver is set. The win test after this block
			// still runs on every repaint, whether or not the grid is shown.
			if( !state.done && !state.isGameOver )
			{
				// row 1
				if( !state.cellSelected[ 0 ] )
					g.drawImage( state.images[ 29 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 39 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + 20, Graphics.TOP | Graphics.LEFT );
				
				// Cells are indexed row-major as column + 3 * row, the same index pointerReleased
				// writes. An unselected cell draws images[29] and a selected one images[39]. Both
				// are placed with images[29]'s size, so a selected image sits in exactly the same
				// slot.
				if( !state.cellSelected[ 1 ] )
					g.drawImage( state.images[ 29 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2 + state.images[ 29 ].getWidth(), getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 39 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2 + state.images[ 29 ].getWidth(), getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + 20, Graphics.TOP | Graphics.LEFT );
				
				if( !state.cellSelected[ 2 ] )
					g.drawImage( state.images[ 29 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2 + 2 * state.images[ 29 ].getWidth(), getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 39 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2 + 2 * state.images[ 29 ].getWidth(), getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + 20, Graphics.TOP | Graphics.LEFT );
				
				// row 2
				if( !state.cellSelected[ 3 ] )
					g.drawImage( state.images[ 29 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + state.images[ 29 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 39 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + state.images[ 29 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				
				if( !state.cellSelected[ 4 ] )
					g.drawImage( state.images[ 29 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2 + state.images[ 29 ].getWidth(), getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + state.images[ 29 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 39 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2 + state.images[ 29 ].getWidth(), getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + state.images[ 29 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				
				if( !state.cellSelected[ 5 ] )
					g.drawImage( state.images[ 29 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2 + 2 * state.images[ 29 ].getWidth(), getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + state.images[ 29 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 39 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2 + 2 * state.images[ 29 ].getWidth(), getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + state.images[ 29 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				
				// row 3
				if( !state.cellSelected[ 6 ] )
					g.drawImage( state.images[ 29 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + 2 * state.images[ 29 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 39 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + 2 * state.images[ 29 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				
				if( !state.cellSelected[ 7 ] )
					g.drawImage( state.images[ 29 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2 + state.images[ 29 ].getWidth(), getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + 2 * state.images[ 29 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 39 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2 + state.images[ 29 ].getWidth(), getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + 2 * state.images[ 29 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				
				if( !state.cellSelected[ 8 ] )
					g.drawImage( state.images[ 29 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2 + 2 * state.images[ 29 ].getWidth(), getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + 2 * state.images[ 29 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 39 ], getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2 + 2 * state.images[ 29 ].getWidth(), getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + 2 * state.images[ 29 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
			}
			
			// The winning pattern, with X selected and . unselected, is X.X / X.X / XXX: cells 1
			// and 4 must stay unselected and all others selected. For this level pointerReleased
			// only ever sets cells to true, so once 1 or 4 is tapped this test cannot pass unless
			// other code clears the flag.
			if( state.cellSelected[ 0 ] && !state.cellSelected[ 1 ] && state.cellSelected[ 2 ] && state.cellSelected[ 3 ] && !state.cellSelected[ 4 ] && state.cellSelected[ 5 ] && state.cellSelected[ 6 ] && state.cellSelected[ 7 ] && state.cellSelected[ 8 ] )
				state.done = true;
		}
		
		////////////////////////////////////////
		
		if( state.level == 78 )
		{
			// Draws a plus-shaped mark in this colour. The horizontal bar is 30 by 5 starting at
			// width / 2 - 15, and the vertical bar is 5 by 30 running from height / 5 + 7 to
			// height / 5 + 37, so it crosses the horizontal bar at height / 5 + 20.
			g.setColor( 0x3399FF );					
			g.fillRect( getWidth() / 2 - 15, getHeight() / 5 + 20, 30, 5 );
			g.fillRect( getWidth() / 2 - 3, getHeight() / 5 + 7, 5, 30 );
			
			// Same 3 by 3 layout as level 77, but with images[41] for unselected and images[42]
			// for selected cells. Each branch positions its image by that image's own size, so if
			// the two images differ in size the selected tiles land at slightly different
			// positions.
			if( !state.done && !state.isGameOver )
			{
				// row 1
				if( !state.cellSelected[ 0 ] )
					g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 20, Graphics.TOP | Graphics.LEFT );
				
				if( !state.cellSelected[ 1 ] )
					g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 20, Graphics.TOP | Graphics.LEFT );
				
				if( !state.cellSelected[ 2 ] )
					g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + 2 * state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + 2 * state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 20, Graphics.TOP | Graphics.LEFT );
				
				// row 2
				if( !state.cellSelected[ 3 ] )
					g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + state.images[ 41 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + state.images[ 42 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				
				if( !state.cellSelected[ 4 ] )
					g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + state.images[ 41 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + state.images[ 42 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				
				if( !state.cellSelected[ 5 ] )
					g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + 2 * state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + state.images[ 41 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + 2 * state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + state.images[ 42 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				
				// row 3
				if( !state.cellSelected[ 6 ] )
					g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 2 * state.images[ 41 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 2 * state.images[ 42 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				
				if( !state.cellSelected[ 7 ] )
					g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 2 * state.images[ 41 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 2 * state.images[ 42 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				
				if( !state.cellSelected[ 8 ] )
					g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + 2 * state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 2 * state.images[ 41 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
				else
					g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + 2 * state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 2 * state.images[ 42 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
			}
			
			// The winning pattern is .X. / XXX / .X.: cells 1, 3, 4, 5 and 7 selected and the four
			// corners 0, 2, 6 and 8 unselected.
			if( !state.cellSelected[ 0 ] && state.cellSelected[ 1 ] && !state.cellSelected[ 2 ] && state.cellSelected[ 3 ] && state.cellSelected[ 4 ] && state.cellSelected[ 5 ] && !state.cellSelected[ 6 ] && state.cellSelected[ 7 ] && !state.cellSelected[ 8 ] )
				state.done = true;
		}
		
		////////////////////////////////////////
		
		if( state.level == 79 )
		{
			// The keypad sits at x 15, y height / 3 + 20, the same rectangle pointerReleased tests
			// for this level. The centred images[60] below it is hidden once the level is done or
			// the game is over.
			g.drawImage( Images.keypadImage, 15, getHeight() / 3 + 20, Graphics.TOP | Graphics.LEFT );
			
			if( !state.done && !state.isGameOver )
				g.drawImage( state.images[ 60 ], getWidth() / 2 - state.images[ 60 ].getWidth() / 2, getHeight() / 2 - state.images[ 60 ].getHeight() / 2 + 20, Graphics.TOP | Graphics.LEFT );
		}
		
		////////////////////////////////////////
		
		if( state.level == 80 )
		{
			// images[43] is centred horizontally with its top where the inventory strip begins
			// (height minus the inventory image height). images[69] sits 2 px higher and is moved
			// sideways by offsets[0].
			g.drawImage( state.images[ 43 ], getWidth() / 2 - state.images[ 43 ].getWidth() / 2, getHeight() - Images.inventoryImage.getHeight(), Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 69 ], state.offsets[ 0 ] + getWidth() / 2 - state.images[ 69 ].getWidth() / 2, getHeight() - Images.inventoryImage.getHeight() - 2, Graphics.TOP | Graphics.LEFT );
			
			// One arrowSprite is drawn three times. Its position and frame are set again before
			// each paint because the sprite holds only one position and one frame at a time. Frame
			// 0 is at the top centre, frame 1 at the left edge and frame 2 at the right edge. The
			// x values use the width of images[136], and pointerReleased's arrow hit boxes use
			// that width and a third of its height.
			state.arrowSprite.setRefPixelPosition( getWidth() / 2 - state.images[ 136 ].getWidth() / 2, getHeight() / 6 - 20 );
			state.arrowSprite.setFrame( 0 );
			state.arrowSprite.paint( g );
			
			state.arrowSprite.setRefPixelPosition( 0, getHeight() / 2 + 30 );
			state.arrowSprite.setFrame( 1 );
			state.arrowSprite.paint( g );
			
			state.arrowSprite.setRefPixelPosition( getWidth() - state.images[ 136 ].getWidth(), getHeight() / 2 + 30 );
			state.arrowSprite.setFrame( 2 );
			state.arrowSprite.paint( g );
						
			// pointerReleased stores 1 for the top arrow, 2 for the left and 3 for the right, so
			// the required order of taps is top, left, left, right, right, top, top, top, right,
			// left. All ten positions are checked on every repaint, so entries that are
			// overwritten after inputIndex wraps still count toward the match.
			if( state.enteredDigits[ 0 ] == 1 && state.enteredDigits[ 1 ] == 2 && state.enteredDigits[ 2 ] == 2 && state.enteredDigits[ 3 ] == 3 && state.enteredDigits[ 4 ] == 3 && state.enteredDigits[ 5 ] == 1 && state.enteredDigits[ 6 ] == 1 && state.enteredDigits[ 7 ] == 1 && state.enteredDigits[ 8 ] == 3 && state.enteredDigits[ 9 ] == 2 )
				state.done = true;
		}
		
		////////////////////////////////////////
		
		if( state.level == 81 )
		{
			// The same plus-shaped mark as level 78, at the same coordinates.
			g.setColor( 0x3399FF );					
			g.fillRect( getWidth() / 2 - 15, getHeight() / 5 + 20, 30, 5 );
			g.fillRect( getWidth() / 2 - 3, getHeight() / 5 + 7, 5, 30 );
			
			if( !state.done && !state.isGameOver )
			{
				// images[44] is centred 30 px below the middle of the screen. The six number slots
				// on top of it use fixed pixel positions that do not scale with the screen, and
				// the hit boxes for this level in pointerReleased are fixed too. Example: slot 0
				// is drawn at ref point (61, 142), and its hit box covers x 52 to 87 and y 133 to
				// 171.
				g.drawImage( state.images[ 44 ], getWidth() / 2 - state.images[ 44 ].getWidth() / 2, getHeight() / 2 - state.images[ 44 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
				
				state.nextSprite.setRefPixelPosition( 52 + 9, 125 + 17 );
				// The sprite frame is counts[i] itself, so each count must stay a valid frame
				// index. The wrap below keeps every count between 0 and 9.
				state.nextSprite.setFrame( state.counts[ 0 ] );
				state.nextSprite.paint( g );
				
				state.nextSprite.setRefPixelPosition( 107 + 10, 125 + 17 );
				state.nextSprite.setFrame( state.counts[ 1 ] );
				state.nextSprite.paint( g );
				
				state.nextSprite.setRefPixelPosition( 163 + 8, 125 + 17 );
				state.nextSprite.setFrame( state.counts[ 2 ] );
				state.nextSprite.paint( g );
				
				state.nextSprite.setRefPixelPosition( 81 + 7, 175 + 17 );
				state.nextSprite.setFrame( state.counts[ 3 ] );
				state.nextSprite.paint( g );
				
				state.nextSprite.setRefPixelPosition( 136 + 8, 175 + 17 );
				state.nextSprite.setFrame( state.counts[ 4 ] );
				state.nextSprite.paint( g );
				
				state.nextSprite.setRefPixelPosition( 107 + 10, 221 + 16 );
				state.nextSprite.setFrame( state.counts[ 5 ] );
				state.nextSprite.paint( g );
			}
			
			// heroSprite is drawn at fixed point (210, 200) with frame 9, whether or not the level
			// is done.
			state.heroSprite.setRefPixelPosition( 245 - 35, 200 );
			state.heroSprite.setFrame( 9 );
			state.heroSprite.paint( g );
			
			// Turns taps into counter steps. pointerReleased only sets cellSelected[i], and each
			// repaint adds 1 to counts[i] and clears the flag, so one tap adds exactly 1 however
			// many repaints follow. Taps that land before the next repaint merge into one step.
			// The digits are drawn before this loop, so a new value appears on the following
			// repaint. Example: counts[0] of 9 plus a tap gives 10, which wraps to 0.
			for( int i = 0; i < 6; i++ )
			{
				if( state.cellSelected[ i ] )
				{
					state.counts[ i ]++;
					state.cellSelected[ i ] = false;
					
					if( state.counts[ i ] > 9 )
						state.counts[ i ] = 0;
				}
			}
			
			if( state.counts[ 0 ] + state.counts[ 1 ] + state.counts[ 2 ] == 9 && state.counts[ 3 ] + state.counts[ 4 ] == 9 && state.counts[ 0 ] + state.counts[ 3 ] + state.counts[ 5 ] == 9 && state.counts[ 2 ] + state.counts[ 4 ] + state.counts[ 5 ] == 9 )
				state.done = true;
		}
		
		////////////////////////////////////////
		
		if( state.level == 82 )
		{
			// The keypad sits at width / 5 + 2, height / 3, matching the rectangle pointerReleased
			// tests for this level. This branch has no win test, and touch input goes only to
			// state.toggleKeypad and state.handleKeypadTouch.
			g.drawImage( Images.keypadImage, getWidth() / 5 + 2, getHeight() / 3, Graphics.TOP | Graphics.LEFT );
			
			// Three images go down the left edge and three down the right, 5 px apart. The second
			// row is offset by images[45]'s height and the third by twice images[49]'s height, so
			// the spacing only stays even if those images have equal heights.
			g.drawImage( state.images[ 45 ], 0, getHeight() / 6 + 30, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 49 ], 0, getHeight() / 6 + 35 + state.images[ 45 ].getHeight(), Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 50 ], 0, getHeight() / 6 + 40 + 2 * state.images[ 49 ].getHeight(), Graphics.TOP | Graphics.LEFT );
			
			g.drawImage( state.images[ 51 ], getWidth() - state.images[ 51 ].getWidth(), getHeight() / 6 + 30, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 52 ], getWidth() - state.images[ 52 ].getWidth(), getHeight() / 6 + 35 + state.images[ 45 ].getHeight(), Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 59 ], getWidth() - state.images[ 59 ].getWidth(), getHeight() / 6 + 40 + 2 * state.images[ 49 ].getHeight(), Graphics.TOP | Graphics.LEFT );
			
			// Three rows, each with a sprite frame, a bar, and a second frame: 9 and 6, then 1 and
			// 4, then 2 and 3. Rows one and three have a 15 by 5 horizontal bar between the
			// frames. Row two adds a 5 by 15 vertical bar, which makes a plus shape. All positions
			// are fixed pixels.
			if( !state.done && !state.isGameOver )
			{
				// row 1
				state.nextSprite.setRefPixelPosition( 90, 140 );
				state.nextSprite.setFrame( 9 );
				state.nextSprite.paint( g );
				
				g.setColor( 0x3399FF );					
				g.fillRect( 110, 150, 15, 5 );
	
				state.nextSprite.setRefPixelPosition( 130, 140 );
				state.nextSprite.setFrame( 6 );
				state.nextSprite.paint( g );
	
				// row 2
				state.nextSprite.setRefPixelPosition( 90, 180 );
				state.nextSprite.setFrame( 1 );
				state.nextSprite.paint( g );
				
				g.setColor( 0x3399FF );					
				g.fillRect( 110, 190, 15, 5 );
				g.fillRect( 115, 185, 5, 15 );
	
				state.nextSprite.setRefPixelPosition( 130, 180 );
				state.nextSprite.setFrame( 4 );
				state.nextSprite.paint( g );					
	
				// row 3
				state.nextSprite.setRefPixelPosition( 90, 220 );
				state.nextSprite.setFrame( 2 );
				state.nextSprite.paint( g );
				
				g.setColor( 0x3399FF );					
				g.fillRect( 110, 230, 15, 5 );
	
				state.nextSprite.setRefPixelPosition( 130, 220 );
				state.nextSprite.setFrame( 3 );
				state.nextSprite.paint( g );
			}
		}
		
		////////////////////////////////////////
		
		if( state.level == 83 )
		{
			// Same keypad position as level 79. Four copies of images[65] are stacked down the
			// right side, 10 px from the edge, with 5 px gaps between them.
			g.drawImage( Images.keypadImage, 15, getHeight() / 3 + 20, Graphics.TOP | Graphics.LEFT );
			
			g.drawImage( state.images[ 65 ], getWidth() - state.images[ 65 ].getWidth() - 10, getHeight() / 6 + 20, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 65 ], getWidth() - state.images[ 65 ].getWidth() - 10, getHeight() / 6 + 25 + state.images[ 65 ].getHeight(), Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 65 ], getWidth() - state.images[ 65 ].getWidth() - 10, getHeight() / 6 + 30 + 2 * state.images[ 65 ].getHeight(), Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 65 ], getWidth() - state.images[ 65 ].getWidth() - 10, getHeight() / 6 + 35 + 3 * state.images[ 65 ].getHeight(), Graphics.TOP | Graphics.LEFT );
			
			// row 1
			state.nextSprite.setRefPixelPosition( getWidth() - state.images[ 65 ].getWidth() - 5, getHeight() / 6 + 30 );
			// Each of the first three boxes gets two sprite frames: 9 and 9, 8 and 1, 7 and 2. The
			// second frame of each pair is shifted right by one tenth of images[116]'s width, the
			// same digit step used at levels 90 and 100.
			state.nextSprite.setFrame( 9 );
			state.nextSprite.paint( g );
			
			state.nextSprite.setRefPixelPosition( getWidth() - state.images[ 65 ].getWidth() - 5 + state.images[ 116 ].getWidth() / 10, getHeight() / 6 + 30 );
			state.nextSprite.setFrame( 9 );
			state.nextSprite.paint( g );
	
			// row 2
			state.nextSprite.setRefPixelPosition( getWidth() - state.images[ 65 ].getWidth() - 5, getHeight() / 6 + 35 + state.images[ 65 ].getHeight() );
			state.nextSprite.setFrame( 8 );
			state.nextSprite.paint( g );
			
			state.nextSprite.setRefPixelPosition( getWidth() - state.images[ 65 ].getWidth() - 5 + state.images[ 116 ].getWidth() / 10, getHeight() / 6 + 35 + state.images[ 65 ].getHeight() );
			state.nextSprite.setFrame( 1 );
			state.nextSprite.paint( g );
	
			// row 3
			state.nextSprite.setRefPixelPosition( getWidth() - state.images[ 65 ].getWidth() - 5, getHeight() / 6 + 40 + 2 * state.images[ 65 ].getHeight() );
			state.nextSprite.setFrame( 7 );
			state.nextSprite.paint( g );
			
			state.nextSprite.setRefPixelPosition( getWidth() - state.images[ 65 ].getWidth() - 5 + state.images[ 116 ].getWidth() / 10, getHeight() / 6 + 40 + 2 * state.images[ 65 ].getHeight() );
			state.nextSprite.setFrame( 2 );
			state.nextSprite.paint( g );
			
			// images[15] is placed 10 px below the fourth box.
			g.drawImage( state.images[ 15 ], getWidth() - state.images[ 65 ].getWidth() + 5, getHeight() / 6 + 45 + 3 * state.images[ 65 ].getHeight(), Graphics.TOP | Graphics.LEFT );
		}
		// Same keypad rectangle as level 82. Three images go down the left with 10 px gaps, and
		// images[149] sits 85 px in from the right edge. Nothing is hidden once the level is done.
		if( state.level == 84 )
		{
			g.drawImage( Images.keypadImage, getWidth() / 5 + 2, getHeight() / 3, Graphics.TOP | Graphics.LEFT );
			
			g.drawImage( state.images[ 146 ], 0, getHeight() / 6 + 30, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 147 ], 0, getHeight() / 6 + 30 + state.images[ 146 ].getHeight() + 10, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 148 ], 0, getHeight() / 6 + 30 + 2 * state.images[ 147 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
						
			g.drawImage( state.images[ 149 ], getWidth() - 85, getHeight() / 5 + 10, Graphics.TOP | Graphics.LEFT );
		}
		
		////////////////////////////////////////
		
		if( state.level == 85 )
		{
			// Same layout as level 79 but 30 px below centre: keypad at x 15, y height / 3 + 20,
			// and a centred image that is hidden once done or game over. pointerReleased handles
			// levels 85 and 86 in a single branch because they share this keypad rectangle.
			g.drawImage( Images.keypadImage, 15, getHeight() / 3 + 20, Graphics.TOP | Graphics.LEFT );
			
			if( !state.done && !state.isGameOver )
				g.drawImage( state.images[ 150 ], getWidth() / 2 - state.images[ 150 ].getWidth() / 2, getHeight() / 2 - state.images[ 150 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
		}
		
		////////////////////////////////////////
		
		if( state.level == 86 )
		{
			g.drawImage( Images.keypadImage, 15, getHeight() / 3 + 20, Graphics.TOP | Graphics.LEFT );
			
			if( !state.done && !state.isGameOver )
				g.drawImage( state.images[ 151 ], getWidth() / 2 - state.images[ 151 ].getWidth() / 2, getHeight() / 2 - state.images[ 151 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
		}
		
		////////////////////////////////////////
		
		if( state.level == 87 )
		{
			// The keypad is 10 px lower here (height / 3 + 30), and pointerReleased tests that
			// same offset for this level.
			g.drawImage( Images.keypadImage, 15, getHeight() / 3 + 30, Graphics.TOP | Graphics.LEFT );
			
			g.setFont( GameText.fontBoldLarge );
			g.setColor( 0x9D39FF );
			// The bold large font is set for drawing, but the centring width comes from the plain
			// font field. The other labels are placed at fixed offsets. The last four share y =
			// height / 2 + 130 and sit 50 px apart, at x 40, 90, 140 and 190.
			g.drawString( "EXIT",  getWidth() / 2 - font.stringWidth( "EXIT" ) / 2, getHeight() / 5 + 10, Graphics.TOP | Graphics.LEFT );
			g.drawString( "E/7", 10, getHeight() / 3, Graphics.TOP | Graphics.LEFT );
			g.drawString( "Q/5", getWidth() - 50, getHeight() / 3 + 10, Graphics.TOP | Graphics.LEFT );
			g.drawString( "O/1", getWidth() - 50, getHeight() / 2, Graphics.TOP | Graphics.LEFT );
			g.drawString( "X/4", 15, getHeight() / 2 + 20, Graphics.TOP | Graphics.LEFT );
			g.drawString( "K/2", 10, getHeight() / 5, Graphics.TOP | Graphics.LEFT );
			g.drawString( "P/8", 40, getHeight() / 3 + 30, Graphics.TOP | Graphics.LEFT );
			g.drawString( "I/6", getWidth() - 40, getHeight() / 5, Graphics.TOP | Graphics.LEFT );
			g.drawString( "S/9", 20, getHeight() / 2 + 50, Graphics.TOP | Graphics.LEFT );
			g.drawString( "Z/5", getWidth() - 40, getHeight() / 2 + 40, Graphics.TOP | Graphics.LEFT );
			g.drawString( "R/0", 40, getHeight() / 2 + 130, Graphics.TOP | Graphics.LEFT );
			g.drawString( "M/4", 90, getHeight() / 2 + 130, Graphics.TOP | Graphics.LEFT );
			g.drawString( "T/3", 140, getHeight() / 2 + 130, Graphics.TOP | Graphics.LEFT );
			g.drawString( "L/6", 190, getHeight() / 2 + 130, Graphics.TOP | Graphics.LEFT );
		}
		
		////////////////////////////////////////
		
		if( state.level == 88 )
		{
			// Same keypad and centred-image layout as levels 85 and 86, using images[152].
			g.drawImage( Images.keypadImage, 15, getHeight() / 3 + 20, Graphics.TOP | Graphics.LEFT );
			
			if( !state.done && !state.isGameOver )
				g.drawImage( state.images[ 152 ], getWidth() / 2 - state.images[ 152 ].getWidth() / 2, getHeight() / 2 - state.images[ 152 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
		}
		
		////////////////////////////////////////
		
		if( state.level == 89 )
		{
			// Same keypad position as level 79. images[160] heads a column at width / 5, followed
			// by three images[159], four images[158] and two images[157]. Every step down the
			// column is images[157]'s height, with an extra 10 px gap between groups. This branch
			// has no win test.
			g.drawImage( Images.keypadImage, 15, getHeight() / 3 + 20, Graphics.TOP | Graphics.LEFT );
			
			// paint puzzle
			g.drawImage( state.images[ 160 ], getWidth() / 5, getHeight() / 4 + 20, Graphics.TOP | Graphics.LEFT );
			
			g.drawImage( state.images[ 159 ], getWidth() / 5, getHeight() / 4 + state.images[ 157 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 159 ], getWidth() / 5, getHeight() / 4 + 2 * state.images[ 157 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 159 ], getWidth() / 5, getHeight() / 4 + 3 * state.images[ 157 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
			
			g.drawImage( state.images[ 158 ], getWidth() / 5, getHeight() / 4 + 4 * state.images[ 157 ].getHeight() + 40, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 158 ], getWidth() / 5, getHeight() / 4 + 5 * state.images[ 157 ].getHeight() + 40, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 158 ], getWidth() / 5, getHeight() / 4 + 6 * state.images[ 157 ].getHeight() + 40, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 158 ], getWidth() / 5, getHeight() / 4 + 7 * state.images[ 157 ].getHeight() + 40, Graphics.TOP | Graphics.LEFT );
			
			g.drawImage( state.images[ 157 ], getWidth() / 5, getHeight() / 4 + 8 * state.images[ 157 ].getHeight() + 50, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 157 ], getWidth() / 5, getHeight() / 4 + 9 * state.images[ 157 ].getHeight() + 50, Graphics.TOP | Graphics.LEFT );
			
			// paint inventory
			g.drawImage( state.images[ 153 ], 5, getHeight() - Images.inventoryImage.getHeight() - 10, Graphics.TOP | Graphics.LEFT );
			// Four inventory images go left to right, 10 px apart, with x steps taken from
			// images[153]'s width. The first and third are raised 10 px above the other two.
			g.drawImage( state.images[ 154 ], 15 + state.images[ 153 ].getWidth(), getHeight() - Images.inventoryImage.getHeight(), Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 155 ], 25 + 2 * state.images[ 153 ].getWidth(), getHeight() - Images.inventoryImage.getHeight() - 10, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 156 ], 35 + 3 * state.images[ 153 ].getWidth(), getHeight() - Images.inventoryImage.getHeight(), Graphics.TOP | Graphics.LEFT );
		}
		
		////////////////////////////////////////
		
		if( state.level == 90 )
		{
			// images[105] is rotated about its centre by counts[0] + 90 degrees and stored in
			// frameImages[0] on every repaint, then drawn centred just above the inventory strip.
			// A change to counts[0] therefore shows on the next repaint.
			state.frameImages[ 0 ] = GameCanvas.rotateImage( state.images[ 105 ], state.images[ 105 ].getWidth() / 2, state.images[ 105 ].getHeight() / 2, state.counts[ 0 ] + 90, true );
			g.drawImage( state.frameImages[ 0 ], getWidth() / 2 - state.frameImages[ 0 ].getWidth() / 2, getHeight() - Images.inventoryImage.getHeight() - 10, Graphics.TOP | Graphics.LEFT );
		
			// The board is drawn only while active is set and isMoving is not. pointerReleased
			// sets active with a tap near the centre of the screen and clears it once the puzzle
			// is solved.
			if( !state.isMoving && state.active )
			{
				// The board is drawn shifted left by slideX. Below, slideX drops by 5 each repaint
				// while it is above 0. Taps need slideX to be exactly 0, so slideX has to start at a
				// multiple of 5 to ever land there.
				g.drawImage( state.images[ 25 ], getWidth() / 2 - state.images[ 25 ].getWidth() / 2 - state.slideX, getHeight() / 2 - state.images[ 25 ].getHeight() / 2, Graphics.TOP | Graphics.LEFT );
				
				// Sixteen 45 px background cells make a 180 by 180 board that starts 90 px left of
				// and above the centre. Example: width 240 puts cell columns at x 30, 75, 120 and
				// 165 when slideX is 0.
				for( int i = 0; i < 4; i++ )
				{
					for( int j = 0; j < 4; j++ )
					{
						g.drawImage( Images.randomFrames[ 57 ], getWidth() / 2 - 90 + j * 45 - state.slideX, getHeight() / 2 - 90 + i * 45, Graphics.TOP | Graphics.LEFT );
					}
				}
				
				// slide the board in from the side
				if( state.slideX > 0 )
					state.slideX -= 5;
				
				// The tiles are drawn after slideX has been reduced, so while the board slides in
				// they sit 5 px to the right of the cells drawn above. Once slideX is 0 both line
				// up. A value of -1 marks the empty cell. Example: 12 is drawn as frames 1 and 2
				// side by side, while 7 is drawn as frame 7 alone, moved right to x + 15.
				for( int i = 0; i < 4; i++ )
				{
					for( int j = 0; j < 4; j++ )
					{
						if( state.grid[ i ][ j ] != -1 )
						{
							if( state.grid[ i ][ j ] >= 10 )
							{
								state.nextSprite.setRefPixelPosition( getWidth() / 2 - 90 + j * 45 + 5 - state.slideX, getHeight() / 2 - 90 + i * 45 + 15 );
								state.nextSprite.setFrame( state.grid[ i ][ j ] / 10 );
								state.nextSprite.paint( g );
								
								state.nextSprite.setRefPixelPosition( getWidth() / 2 - 90 + j * 45 + state.images[ 116 ].getWidth() / 10 + 5 - state.slideX, getHeight() / 2 - 90 + i * 45 + 15 );
								state.nextSprite.setFrame( state.grid[ i ][ j ] % 10 );
								state.nextSprite.paint( g );
							}
							else if( state.grid[ i ][ j ] < 10 )
							{
								state.nextSprite.setRefPixelPosition( getWidth() / 2 - 90 + j * 45 + 15 - state.slideX, getHeight() / 2 - 90 + i * 45 + 15 );
								state.nextSprite.setFrame( state.grid[ i ][ j ] );
								state.nextSprite.paint( g );
							}
						}
					}
				}
			}
		}
		
		////////////////////////////////////////
		
		if( state.level == 91 )
		{
			// images[173] sits centred above a two-stage grid. Stage one runs while isShooting is
			// set and stage two while active is set. Both use the slots of images[41] and
			// images[42], 30 px below centre, which is the rectangle pointerReleased tests for
			// this level.
			g.drawImage( state.images[ 173 ], getWidth() / 2 - state.images[ 173 ].getWidth() / 2, getHeight() / 5 + 10, Graphics.TOP | Graphics.LEFT );
				
			if( !state.done && !state.isGameOver )
			{
				if( state.isShooting )
				{
					// row 1
					if( !state.cellSelected[ 0 ] )
						g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
					
					if( !state.cellSelected[ 1 ] )
						g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
					
					if( !state.cellSelected[ 2 ] )
						g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + 2 * state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + 2 * state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
					
					// row 2
					if( !state.cellSelected[ 3 ] )
						g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + state.images[ 41 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + state.images[ 42 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					
					if( !state.cellSelected[ 4 ] )
						g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + state.images[ 41 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + state.images[ 42 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					
					if( !state.cellSelected[ 5 ] )
						g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + 2 * state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + state.images[ 41 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + 2 * state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + state.images[ 42 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					
					// row 3
					if( !state.cellSelected[ 6 ] )
						g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 2 * state.images[ 41 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 2 * state.images[ 42 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					
					if( !state.cellSelected[ 7 ] )
						g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 2 * state.images[ 41 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 2 * state.images[ 42 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					
					if( !state.cellSelected[ 8 ] )
						g.drawImage( state.images[ 41 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + 2 * state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 2 * state.images[ 41 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 42 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + 2 * state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 2 * state.images[ 42 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
						
					// The first-stage pattern is X.X / .X. / .X., that is cells 0, 2, 4 and 7. On
					// a match, isShooting is cleared, active is set, and all nine selections are
					// cleared so the second stage starts empty. Because the active block below is
					// tested afterwards in this same call, the second stage is drawn in the same
					// repaint.
					if( state.cellSelected[ 0 ] && !state.cellSelected[ 1 ] && state.cellSelected[ 2 ] && !state.cellSelected[ 3 ] && state.cellSelected[ 4 ] && !state.cellSelected[ 5 ] && !state.cellSelected[ 6 ] && state.cellSelected[ 7 ] && !state.cellSelected[ 8 ] )
					{
						state.isShooting = false;
						state.active = true;
						
						for( int i = 0; i < 9; i++ )
							state.cellSelected[ i ] = false;
					}
				}
				
				// The second stage draws images[161] for unselected and images[162] for selected
				// cells, but positions them by the sizes of images[41] and images[42] so they line
				// up with the hit boxes. Its winning pattern is XXX / .X. / XXX. A match sets done
				// and clears active, which stops this stage from being drawn.
				if( state.active )
				{
					// row 1
					if( !state.cellSelected[ 0 ] )
						g.drawImage( state.images[ 161 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 162 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
					
					if( !state.cellSelected[ 1 ] )
						g.drawImage( state.images[ 161 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 162 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
					
					if( !state.cellSelected[ 2 ] )
						g.drawImage( state.images[ 161 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + 2 * state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 162 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + 2 * state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
					
					// row 2
					if( !state.cellSelected[ 3 ] )
						g.drawImage( state.images[ 161 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + state.images[ 41 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 162 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + state.images[ 42 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					
					if( !state.cellSelected[ 4 ] )
						g.drawImage( state.images[ 161 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + state.images[ 41 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 162 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + state.images[ 42 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					
					if( !state.cellSelected[ 5 ] )
						g.drawImage( state.images[ 161 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + 2 * state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + state.images[ 41 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 162 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + 2 * state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + state.images[ 42 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					
					// row 3
					if( !state.cellSelected[ 6 ] )
						g.drawImage( state.images[ 161 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 2 * state.images[ 41 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 162 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2, getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 2 * state.images[ 42 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					
					if( !state.cellSelected[ 7 ] )
						g.drawImage( state.images[ 161 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 2 * state.images[ 41 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 162 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 2 * state.images[ 42 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					
					if( !state.cellSelected[ 8 ] )
						g.drawImage( state.images[ 161 ], getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + 2 * state.images[ 41 ].getWidth(), getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + 2 * state.images[ 41 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
					else
						g.drawImage( state.images[ 162 ], getWidth() / 2 - 3 * state.images[ 42 ].getWidth() / 2 + 2 * state.images[ 42 ].getWidth(), getHeight() / 2 - 3 * state.images[ 42 ].getHeight() / 2 + 2 * state.images[ 42 ].getHeight() + 30, Graphics.TOP | Graphics.LEFT );
						
					if( state.cellSelected[ 0 ] && state.cellSelected[ 1 ] && state.cellSelected[ 2 ] && !state.cellSelected[ 3 ] && state.cellSelected[ 4 ] && !state.cellSelected[ 5 ] && state.cellSelected[ 6 ] && state.cellSelected[ 7 ] && state.cellSelected[ 8 ] )
					{
						state.done = true;
						state.active = false;
					}
				}
			}
		}

		////////////////////////////////////////
		
		if( state.level == 92 )
		{
			// randomFrames[58] sits at the left, with three white labels down the right. The three
			// lights frameImages[0], [1] and [2] go down x 14, spaced by images[42]'s height plus
			// gaps of 7 and 6 px. Those same bands are the hit boxes pointerReleased uses for this
			// level.
			g.drawImage( Images.randomFrames[ 58 ], 2, getHeight() / 6 + 30, Graphics.TOP | Graphics.LEFT );
			
			g.setFont( GameText.fontBoldLarge );
			g.setColor( 0xFF, 0xFF, 0xFF );
			g.drawString( "Stop", getWidth() - 50, getHeight() / 4 + 20, Graphics.TOP | Graphics.LEFT );
			g.drawString( "Ready", getWidth() - 60, getHeight() / 4 + 65, Graphics.TOP | Graphics.LEFT );
			g.drawString( "Go", getWidth() - 40, getHeight() / 4 + 110, Graphics.TOP | Graphics.LEFT );
			
			g.drawImage( state.frameImages[ 0 ], 14, getHeight() / 6 + 38, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.frameImages[ 1 ], 14, getHeight() / 6 + 45 + state.images[ 42 ].getHeight(), Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.frameImages[ 2 ], 14, getHeight() / 6 + 51 + 2 * state.images[ 42 ].getHeight(), Graphics.TOP | Graphics.LEFT );
			
			// The test uses ==, so it passes only when the exact array elements were stored, which
			// is what pointerReleased does. Counting from 0, the three lights need 3, 2 and 3
			// taps: light 0 shows images[162] at count % 3 == 0, light 1 shows images[161] at
			// inputIndex % 3 == 2, and light 2, whose cycle runs the other way, shows images[41]
			// at panelY % 3 == 0.
			if( state.frameImages[ 0 ] == state.images[ 162 ] && state.frameImages[ 1 ] == state.images[ 161 ] && state.frameImages[ 2 ] == state.images[ 41 ] )
				state.done = true;
		}
		
		////////////////////////////////////////
		
		if( state.level == 93 )
		{
			if( !state.done && !state.isGameOver )
			{
				for( int i = 0; i < 3; i++ )
				{
					for( int j = 0; j < 2; j++ )
					{
						// A 3 by 2 grid of frameImages indexed column + 2 * row, with cells the
						// size of images[163]. It is centred by putting the left column one cell
						// left of the middle. The vertical start is width / 3 + 50, measured from
						// the screen width rather than its height, and the hit test in
						// pointerReleased uses the same expression.
						g.drawImage( state.frameImages[ j + ( i << 1 ) ], getWidth() / 2 - state.images[ 163 ].getWidth() + j * state.images[ 163 ].getWidth(), getWidth() / 3 + 50 + i * state.images[ 163 ].getHeight(), Graphics.TOP | Graphics.LEFT );
					}
				}
			}
			
			// The reference columns go down from height / 4 + 60 in steps of images[163]'s height.
			// The left column shows images 91, 118 and 119, and the right column, anchored by its
			// right edge, shows 119, 91 and 118.
			g.drawImage( state.images[ 91 ], getWidth() / 5, getHeight() / 4 + 60, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 118 ], getWidth() / 5, getHeight() / 4 + 60 + state.images[ 163 ].getHeight(), Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 119 ], getWidth() / 5, getHeight() / 4 + 60 + 2 * state.images[ 163 ].getHeight(), Graphics.TOP | Graphics.LEFT );
			
			g.drawImage( state.images[ 119 ], getWidth() / 5 + 3 * Images.doorFrames[ 0 ].getWidth() / 2 + 10, getHeight() / 4 + 60, Graphics.TOP | Graphics.RIGHT );
			g.drawImage( state.images[ 91 ], getWidth() / 5 + 3 * Images.doorFrames[ 0 ].getWidth() / 2 + 10, getHeight() / 4 + 60 + state.images[ 163 ].getHeight(), Graphics.TOP | Graphics.RIGHT );
			g.drawImage( state.images[ 118 ], getWidth() / 5 + 3 * Images.doorFrames[ 0 ].getWidth() / 2 + 10, getHeight() / 4 + 60 + 2 * state.images[ 163 ].getHeight(), Graphics.TOP | Graphics.RIGHT );
					
			// The required grid, row by row, is 164 and 166, then 165 and 164, then 166 and 165.
			// Since == compares identity, only images stored from state.images by pointerReleased
			// can match.
			if( state.frameImages[ 0 ] == state.images[ 164 ] && state.frameImages[ 1 ] == state.images[ 166 ] && state.frameImages[ 2 ] == state.images[ 165 ] && state.frameImages[ 3 ] == state.images[ 164 ] && state.frameImages[ 4 ] == state.images[ 166 ] && state.frameImages[ 5 ] == state.images[ 165 ] )
				state.done = true;
		}
		
		////////////////////////////////////////
		
		if( state.level == 94 )
		{
			// The font and colour are set before the keypad is drawn because the label at the end
			// of this branch depends on them. The keypad position matches level 79, and the
			// centred randomFrames[59] is hidden once done or game over.
			g.setFont( GameText.fontBoldLarge );
			g.setColor( 0x9D39FF );
			
			g.drawImage( Images.keypadImage, 15, getHeight() / 3 + 20, Graphics.TOP | Graphics.LEFT );
			
			if( !state.done && !state.isGameOver )
			{
				g.drawImage( Images.randomFrames[ 59 ], getWidth() / 2 - Images.randomFrames[ 59 ].getWidth() / 2, getHeight() / 2 - Images.randomFrames[ 59 ].getHeight() / 2 + 30, Graphics.TOP | Graphics.LEFT );
			}
			
			// "Animals" is centred using the plain font's width while drawn in the bold large
			// font, with its top where the inventory strip begins.
			g.drawString( "Animals", getWidth() / 2 - font.stringWidth( "Animals" ) / 2, getHeight() - Images.inventoryImage.getHeight(), Graphics.TOP | Graphics.LEFT );
		}
		
		////////////////////////////////////////
		
		if( state.level == 95 )
		{	
			// images[167] fills the left side. optionSprite at (10, height / 2 - 10) shows frame 1
			// once active is set and frame 0 before that. pointerReleased's hit box for this
			// switch uses half the width and the full height of images[170].
			g.drawImage( state.images[ 167 ], 0, getHeight() / 2 - state.images[ 167 ].getHeight() / 2 + 15, Graphics.TOP | Graphics.LEFT );
			
			if( state.active )
			{
				state.optionSprite.setRefPixelPosition( 10, getHeight() / 2 - 10 );
				state.optionSprite.setFrame( 1 );
				state.optionSprite.paint( g );
			}
			else
			{
				state.optionSprite.setRefPixelPosition( 10, getHeight() / 2 - 10 );
				state.optionSprite.setFrame( 0 );
				state.optionSprite.paint( g );
			}
				
			// Seven spots show images[168] until selected and images[169] after. Spots 0, 1 and 2
			// go up the left column at width / 5, spot 3 is at the top centre at height / 8 + 10,
			// and spots 4, 5 and 6 go down a right column. pointerReleased accepts them only in
			// order 0 to 6, so the path runs up the left, across the top, and down the right.
			if( !state.cellSelected[ 0 ] )
				g.drawImage( state.images[ 168 ], getWidth() / 5, getHeight() / 5 + 2 * state.images[ 168 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
			else
				g.drawImage( state.images[ 169 ], getWidth() / 5, getHeight() / 5 + 2 * state.images[ 168 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
		
			if( !state.cellSelected[ 1 ] )
				g.drawImage( state.images[ 168 ], getWidth() / 5, getHeight() / 5 + state.images[ 168 ].getHeight() + 15, Graphics.TOP | Graphics.LEFT );
			else
				g.drawImage( state.images[ 169 ], getWidth() / 5, getHeight() / 5 + state.images[ 168 ].getHeight() + 15, Graphics.TOP | Graphics.LEFT );
			
			if( !state.cellSelected[ 2 ] )
				g.drawImage( state.images[ 168 ], getWidth() / 5, getHeight() / 5 + 10, Graphics.TOP | Graphics.LEFT );
			else
				g.drawImage( state.images[ 169 ], getWidth() / 5, getHeight() / 5 + 10, Graphics.TOP | Graphics.LEFT );
			
			if( !state.cellSelected[ 3 ] )
				g.drawImage( state.images[ 168 ], getWidth() / 2 - state.images[ 168 ].getWidth() / 2, getHeight() / 8 + 10, Graphics.TOP | Graphics.LEFT );
			else
				g.drawImage( state.images[ 169 ], getWidth() / 2 - state.images[ 168 ].getWidth() / 2, getHeight() / 8 + 10, Graphics.TOP | Graphics.LEFT );
			
			if( !state.cellSelected[ 4 ] )
				g.drawImage( state.images[ 168 ], getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 5 + 10, Graphics.TOP | Graphics.LEFT );
			else
				g.drawImage( state.images[ 169 ], getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 5 + 10, Graphics.TOP | Graphics.LEFT );
			
			if( !state.cellSelected[ 5 ] )
				g.drawImage( state.images[ 168 ], getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 5 + state.images[ 168 ].getHeight() + 15, Graphics.TOP | Graphics.LEFT );
			else
				g.drawImage( state.images[ 169 ], getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 5 + state.images[ 168 ].getHeight() + 15, Graphics.TOP | Graphics.LEFT );
			
			if( !state.cellSelected[ 6 ] )
				g.drawImage( state.images[ 168 ], getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 5 + 2 * state.images[ 168 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
			else
				g.drawImage( state.images[ 169 ], getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 5 + 2 * state.images[ 168 ].getHeight() + 20, Graphics.TOP | Graphics.LEFT );
			
			// Solved once all seven spots are selected. Because of the order rule in
			// pointerReleased, that can only happen after the spots are tapped in sequence.
			if( state.cellSelected[ 0 ] && state.cellSelected[ 1 ] && state.cellSelected[ 2 ] && state.cellSelected[ 3 ] && state.cellSelected[ 4 ] && state.cellSelected[ 5 ] && state.cellSelected[ 6 ] )
				state.done = true;
		}
		
		////////////////////////////////////////
		
		if( state.level == 96 )
		{
			// The keypad is centred horizontally at height / 5 + 5, matching pointerReleased.
			// randomFrames[60] sits against the left edge and randomFrames[61] is anchored by its
			// right edge to the screen width, both centred vertically. randomFrames[62] is centred
			// above the inventory strip.
			g.drawImage( Images.keypadImage, getWidth() / 2 - Images.keypadImage.getWidth() / 2, getHeight() / 5 + 5, Graphics.TOP | Graphics.LEFT );
			
			g.drawImage( Images.randomFrames[ 60 ], 0, getHeight() / 2 - Images.randomFrames[ 60 ].getHeight() / 2, Graphics.TOP | Graphics.LEFT );
			g.drawImage( Images.randomFrames[ 61 ], getWidth(), getHeight() / 2 - Images.randomFrames[ 61 ].getHeight() / 2, Graphics.TOP | Graphics.RIGHT );
			
			g.drawImage( Images.randomFrames[ 62 ], getWidth() / 2 - Images.randomFrames[ 62 ].getWidth() / 2, getHeight() - Images.inventoryImage.getHeight(), Graphics.TOP | Graphics.LEFT );
		}
		
		////////////////////////////////////////
		
		if( state.level == 97 )
		{
			// Same keypad rectangle as level 96. randomFrames[63] sits at the left, and
			// images[171] is centred where the inventory strip begins.
			g.drawImage( Images.keypadImage, getWidth() / 2 - Images.keypadImage.getWidth() / 2, getHeight() / 5 + 5, Graphics.TOP | Graphics.LEFT );
			
			g.drawImage( Images.randomFrames[ 63 ], 0, getHeight() / 6 + 20, Graphics.TOP | Graphics.LEFT );
			
			g.drawImage( state.images[ 171 ], getWidth() / 2 - state.images[ 171 ].getWidth() / 2, getHeight() - Images.inventoryImage.getHeight(), Graphics.TOP | Graphics.LEFT );
		}
		
		////////////////////////////////////////
		
		if( state.level == 98 )
		{
			// randomFrames[64] fills the inventory strip. The 2 by 3 grid is indexed column + 2 *
			// row, so even indices are in the left column and odd ones in the right. Cells are
			// sized by randomFrames[65], but the grid's left edge is set from doorFrames[0]'s
			// width, and pointerReleased uses the same combination.
			g.drawImage( Images.randomFrames[ 64 ], 0, getHeight() - Images.inventoryImage.getHeight(), Graphics.TOP | Graphics.LEFT );
			
			if( !state.done && !state.isGameOver )
			{
				g.drawImage( state.frameImages[ 0 ], getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 4 + 32, Graphics.TOP | Graphics.LEFT );
				g.drawImage( state.frameImages[ 2 ], getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 4 + 32 + Images.randomFrames[ 65 ].getHeight(), Graphics.TOP | Graphics.LEFT );
				g.drawImage( state.frameImages[ 4 ], getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 4 + 32 + 2 * Images.randomFrames[ 65 ].getHeight(), Graphics.TOP | Graphics.LEFT );
	
				g.drawImage( state.frameImages[ 1 ], getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2 + Images.randomFrames[ 65 ].getWidth(), getHeight() / 4 + 32, Graphics.TOP | Graphics.LEFT );
				g.drawImage( state.frameImages[ 3 ], getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2 + Images.randomFrames[ 65 ].getWidth(), getHeight() / 4 + 32 + Images.randomFrames[ 65 ].getHeight(), Graphics.TOP | Graphics.LEFT );
				g.drawImage( state.frameImages[ 5 ], getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2 + Images.randomFrames[ 65 ].getWidth(), getHeight() / 4 + 32 + 2 * Images.randomFrames[ 65 ].getHeight(), Graphics.TOP | Graphics.LEFT );
			}
			
			// The target, row by row, is 67 and 68, then 68 and 67, then 67 and 68. Each tap moves
			// a cell one step through 65, 66, 67, 68. Counting from 0, a cell needs 2 taps to
			// reach 67 and 3 taps to reach 68.
			if( state.frameImages[ 0 ] == Images.randomFrames[ 67 ] && state.frameImages[ 1 ] == Images.randomFrames[ 68 ] && state.frameImages[ 2 ] == Images.randomFrames[ 68 ] && state.frameImages[ 3 ] == Images.randomFrames[ 67 ] && state.frameImages[ 4 ] == Images.randomFrames[ 67 ] && state.frameImages[ 5 ] == Images.randomFrames[ 68 ] )
				state.done = true;
		}
		
		////////////////////////////////////////
		
		if( state.level == 99 )
		{
			// Six copies of randomFrames[69] share one base point: centred by doorFrames[0]'s size
			// and 25 px below the middle of the screen. Each copy is shifted by its dragged
			// offsets[i]. Copies 0 to 2 subtract counts[i] and copies 3 to 5 add it, so as the
			// counts fall below, the first three drift right and the last three drift left.
			g.drawImage( Images.randomFrames[ 69 ], state.offsets[ 0 ] - state.counts[ 0 ] + getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 2 - Images.doorFrames[ 0 ].getHeight() / 2 + 25, Graphics.TOP | Graphics.LEFT );
			g.drawImage( Images.randomFrames[ 69 ], state.offsets[ 1 ] - state.counts[ 1 ] + getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 2 - Images.doorFrames[ 0 ].getHeight() / 2 + 25, Graphics.TOP | Graphics.LEFT );
			g.drawImage( Images.randomFrames[ 69 ], state.offsets[ 2 ] - state.counts[ 2 ] + getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 2 - Images.doorFrames[ 0 ].getHeight() / 2 + 25, Graphics.TOP | Graphics.LEFT );
			g.drawImage( Images.randomFrames[ 69 ], state.offsets[ 3 ] + state.counts[ 3 ] + getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 2 - Images.doorFrames[ 0 ].getHeight() / 2 + 25, Graphics.TOP | Graphics.LEFT );
			g.drawImage( Images.randomFrames[ 69 ], state.offsets[ 4 ] + state.counts[ 4 ] + getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 2 - Images.doorFrames[ 0 ].getHeight() / 2 + 25, Graphics.TOP | Graphics.LEFT );
			g.drawImage( Images.randomFrames[ 69 ], state.offsets[ 5 ] + state.counts[ 5 ] + getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2, getHeight() / 2 - Images.doorFrames[ 0 ].getHeight() / 2 + 25, Graphics.TOP | Graphics.LEFT );
			
			// backImage and inventoryImage are drawn after the six copies, so they cover them
			// wherever they overlap. Moving these two lines above the copies would show the copies
			// over them.
			g.drawImage( state.backImage, 0, 0, Graphics.TOP | Graphics.LEFT );
			g.drawImage( Images.inventoryImage, 0, getHeight() + 57, Graphics.BOTTOM | Graphics.LEFT );
			
			g.drawImage( state.images[ 145 ], 120, getHeight() / 5 + 15, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 145 ], 120 + state.images[ 145 ].getWidth(), getHeight() / 5 + 15, Graphics.TOP | Graphics.LEFT );
			g.drawImage( state.images[ 145 ], 120 + 2 * state.images[ 145 ].getWidth(), getHeight() / 5 + 15, Graphics.TOP | Graphics.LEFT );
			
			// A 180-degree rotated copy of images[145] is made on every repaint and stored in
			// frameImages[0]. It is drawn three times, anchored by its right edge, moving left
			// from the middle. Three unrotated copies run right from x 120.
			state.frameImages[ 0 ] = GameCanvas.rotateImage( state.images[ 145 ], state.images[ 145 ].getWidth() / 2, state.images[ 145 ].getHeight() / 2, 180.0, true );
			
			g.drawImage( state.frameImages[ 0 ], getWidth() / 2, getHeight() / 5 + 11, Graphics.TOP | Graphics.RIGHT );
			g.drawImage( state.frameImages[ 0 ], getWidth() / 2 - state.images[ 145 ].getWidth(), getHeight() / 5 + 11, Graphics.TOP | Graphics.RIGHT );
			g.drawImage( state.frameImages[ 0 ], getWidth() / 2 - 2 * state.images[ 145 ].getWidth(), getHeight() / 5 + 11, Graphics.TOP | Graphics.RIGHT );

			// A chain of releases. Once copy k is accepted, counts[k] falls by 5 on every repaint
			// without limit, and once it drops below -40 the next copy inward (k - 1) becomes
			// draggable through buttonHeld. The order is 5, 4, 3, 2, 1, 0, and copy 0 unlocks
			// nothing. Example: counts[5] starting at 0 reaches -45 after 9 repaints, which sets
			// buttonHeld[4].
			if( state.cellSelected[ 5 ] )
			{
				state.counts[ 5 ] -= 5;
				
				if( state.counts[ 5 ] < - 40 )
					state.buttonHeld[ 4 ] = true;
			}
			
			if( state.cellSelected[ 4 ] )
			{
				state.counts[ 4 ] -= 5;
				
				if( state.counts[ 4 ] < - 40 )
					state.buttonHeld[ 3 ] = true;
			}
			
			if( state.cellSelected[ 3 ] )
			{
				state.counts[ 3 ] -= 5;
				
				if( state.counts[ 3 ] < - 40 )
					state.buttonHeld[ 2 ] = true;
			}
			
			if( state.cellSelected[ 2 ] )
			{
				state.counts[ 2 ] -= 5;
				
				if( state.counts[ 2 ] < - 40 )
					state.buttonHeld[ 1 ] = true;
			}
			
			if( state.cellSelected[ 1 ] )
			{
				state.counts[ 1 ] -= 5;
				
				if( state.counts[ 1 ] < - 40 )
					state.buttonHeld[ 0 ] = true;
			}
			
			if( state.cellSelected[ 0 ] )
			{
				state.counts[ 0 ] -= 5;
			}
			// Solved once all six copies have been accepted by pointerReleased.
			if( state.cellSelected[ 0 ] && state.cellSelected[ 1 ] && state.cellSelected[ 2 ] && state.cellSelected[ 3 ] && state.cellSelected[ 4 ] && state.cellSelected[ 5 ] )
				state.done = true;
		}
		
		////////////////////////////////////////
		
		if( state.level == 100 )
		{
			// A 4 by 4 board like level 90's, but its background cells start at height / 2 - 85
			// while the numbers are drawn at height / 2 - 70 plus 45 per row. Every non-empty cell
			// is drawn as two frames, the tens and then the units. Example: 7 is drawn as frames 0
			// and 7.
			if( !state.done && !state.isGameOver )
			{
				for( int i = 0; i < 4; i++ )
				{
					for( int j = 0; j < 4; j++ )
					{
						g.drawImage( Images.randomFrames[ 57 ], getWidth() / 2 - 90 + j * 45, getHeight() / 2 - 15 - 90 + i * 45 + 20, Graphics.TOP | Graphics.LEFT );
						
						if( state.grid[ i ][ j ] != -1 )
						{
							state.nextSprite.setRefPixelPosition( getWidth() / 2 - 90 + j * 45 + 5, getHeight() / 2 - 90 + i * 45 + 20 );
							state.nextSprite.setFrame( state.grid[ i ][ j ] / 10 );
							state.nextSprite.paint( g );
							
							state.nextSprite.setRefPixelPosition( getWidth() / 2 - 90 + j * 45 + state.images[ 116 ].getWidth() / 10 + 5, getHeight() / 2 - 90 + i * 45 + 20 );
							state.nextSprite.setFrame( state.grid[ i ][ j ] % 10 );
							state.nextSprite.paint( g );
						}
					}
				}
			}
			
			// Three sprite frames, 2, 6 and 4, are drawn side by side just above the inventory
			// strip, one tenth of images[116]'s width apart.
			state.nextSprite.setRefPixelPosition( getWidth() / 2 - 20, getHeight() - Images.inventoryImage.getHeight() );
			state.nextSprite.setFrame( 2 );
			state.nextSprite.paint( g );
			
			state.nextSprite.setRefPixelPosition( getWidth() / 2 + state.images[ 116 ].getWidth() / 10 - 20, getHeight() - Images.inventoryImage.getHeight() );
			state.nextSprite.setFrame( 6 );
			state.nextSprite.paint( g );
			
			state.nextSprite.setRefPixelPosition( getWidth() / 2 + 2 * state.images[ 116 ].getWidth() / 10 - 20, getHeight() - Images.inventoryImage.getHeight() );
			state.nextSprite.setFrame( 4 );
			state.nextSprite.paint( g );
			
			// Check rows, columns and diagonals
			if( state.grid[ 0 ][ 0 ] + state.grid[ 0 ][ 1 ] + state.grid[ 0 ][ 2 ] + state.grid[ 0 ][ 3 ]  == 264 && state.grid[ 1 ][ 0 ] + state.grid[ 1 ][ 1 ] + state.grid[ 1 ][ 2 ] + state.grid[ 1 ][ 3 ]  == 264 && 
				state.grid[ 2 ][ 0 ] + state.grid[ 2 ][ 1 ] + state.grid[ 2 ][ 2 ] + state.grid[ 2 ][ 3 ]  == 264 && state.grid[ 3 ][ 0 ] + state.grid[ 3 ][ 1 ] + state.grid[ 3 ][ 2 ] + state.grid[ 3 ][ 3 ]  == 264 &&
				state.grid[ 0 ][ 0 ] + state.grid[ 1 ][ 0 ] + state.grid[ 2 ][ 0 ] + state.grid[ 3 ][ 0 ] == 264 && state.grid[ 0 ][ 1 ] + state.grid[ 1 ][ 1 ] + state.grid[ 2 ][ 1 ] + state.grid[ 3 ][ 1 ] == 264 &&
				state.grid[ 0 ][ 2 ] + state.grid[ 1 ][ 2 ] + state.grid[ 2 ][ 2 ] + state.grid[ 3 ][ 2 ] == 264 && state.grid[ 0 ][ 3 ] + state.grid[ 1 ][ 3 ] + state.grid[ 2 ][ 3 ] + state.grid[ 3 ][ 3 ] == 264 &&
				state.grid[ 0 ][ 0 ] + state.grid[ 1 ][ 1 ] + state.grid[ 2 ][ 2 ] + state.grid[ 3 ][ 3 ] == 264 && state.grid[ 3 ][ 0 ] + state.grid[ 2 ][ 1 ] + state.grid[ 1 ][ 2 ] + state.grid[ 0 ][ 3 ] == 264 )
				state.done = true;
		}
	}
	
	/**
	 * At level 99, saves all six offsets so that pointerDragged can move each copy relative to
	 * where it was when this press began rather than from its latest position.
	 */
	public final void pointerPressed( int x, int y )
	{
		if( state.level == 99 )
		{
			state.dragStartOffsets[ 0 ] = state.offsets[ 0 ];
			state.dragStartOffsets[ 1 ] = state.offsets[ 1 ];
			state.dragStartOffsets[ 2 ] = state.offsets[ 2 ];
			state.dragStartOffsets[ 3 ] = state.offsets[ 3 ];
			state.dragStartOffsets[ 4 ] = state.offsets[ 4 ];
			state.dragStartOffsets[ 5 ] = state.offsets[ 5 ];
		}
	}
	
	/**
	 * Only copies whose buttonHeld flag is set can move, and only while the touch is inside that
	 * copy's rectangle. The rectangle is shifted by offsets[k] but not by counts[k], and its
	 * vertical band is centred on height / 2 without the 25 px drawing offset. Movement is
	 * horizontal only. Example: a start offset of 0, touchX 100 and x 130 give offset 30.
	 */
	public final void pointerDragged( int x, int y )
	{
		if( state.level == 99 )
		{				
			if( state.buttonHeld[ 0 ] && x > state.offsets[ 0 ] + getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2 && x < state.offsets[ 0 ] + getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2 && y > getHeight() / 2 - Images.doorFrames[ 0 ].getHeight() / 2 && y < getHeight() / 2 + Images.doorFrames[ 0 ].getHeight() / 2 )
				state.offsets[ 0 ] = x - state.touchX + state.dragStartOffsets[ 0 ];
			
			if( state.buttonHeld[ 1 ] && x > state.offsets[ 1 ] + getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2 && x < state.offsets[ 1 ] + getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2 && y > getHeight() / 2 - Images.doorFrames[ 0 ].getHeight() / 2 && y < getHeight() / 2 + Images.doorFrames[ 0 ].getHeight() / 2 )
				state.offsets[ 1 ] = x - state.touchX + state.dragStartOffsets[ 1 ];
				
			if( state.buttonHeld[ 2 ] && x > state.offsets[ 2 ] + getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2 && x < state.offsets[ 2 ] + getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2 && y > getHeight() / 2 - Images.doorFrames[ 0 ].getHeight() / 2 && y < getHeight() / 2 + Images.doorFrames[ 0 ].getHeight() / 2 )
				state.offsets[ 2 ] = x - state.touchX + state.dragStartOffsets[ 2 ];
				
			if( state.buttonHeld[ 3 ] && x > state.offsets[ 3 ] + getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2 && x < state.offsets[ 3 ] + getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2 && y > getHeight() / 2 - Images.doorFrames[ 0 ].getHeight() / 2 && y < getHeight() / 2 + Images.doorFrames[ 0 ].getHeight() / 2 )
				state.offsets[ 3 ] = x - state.touchX + state.dragStartOffsets[ 3 ];
			
			if( state.buttonHeld[ 4 ] && x > state.offsets[ 4 ] + getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2 && x < state.offsets[ 4 ] + getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2 && y > getHeight() / 2 - Images.doorFrames[ 0 ].getHeight() / 2 && y < getHeight() / 2 + Images.doorFrames[ 0 ].getHeight() / 2 )
				state.offsets[ 4 ] = x - state.touchX + state.dragStartOffsets[ 4 ];
			
			if( state.buttonHeld[ 5 ] && x > state.offsets[ 5 ] + getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2 && x < state.offsets[ 5 ] + getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2 && y > getHeight() / 2 - Images.doorFrames[ 0 ].getHeight() / 2 && y < getHeight() / 2 + Images.doorFrames[ 0 ].getHeight() / 2 )
				state.offsets[ 5 ] = x - state.touchX + state.dragStartOffsets[ 5 ];
		}
	}
	
	/**
	 * Each level branch below repeats the geometry paint uses for that level. Most branches only
	 * set flags or counters, and paint reacts to them on the next repaint.
	 */
	public final void pointerReleased( int x, int y )
	{
		// The comparisons are strict, so a release exactly on a cell border selects nothing.
		// Example: width 240 and a 40 px tile put the columns at 60 to 100, 100 to 140 and 140 to
		// 180, so x 105 gives column 1. Cells are only ever set to true here.
		if( state.level == 77 )
		{
			for( int i = 0; i < 3; i++ )
			{
				for( int j = 0; j < 3; j++ )
				{
					if ( x > getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2 + j * state.images[ 29 ].getWidth() && x < getWidth() / 2 - 3 * state.images[ 29 ].getWidth() / 2 + ( j + 1 ) * state.images[ 29 ].getWidth() && y > getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + i * state.images[ 29 ].getHeight() + 20 && y < getHeight() / 2 - 3 * state.images[ 29 ].getHeight() / 2 + ( i + 1 ) * state.images[ 29 ].getHeight() + 20 )
						state.cellSelected[ j + i * 3 ] = true;
				}
			}
		}
		
		////////////////////////////////////////
		
		if( state.level == 78 )
		{
			// The same hit test as level 77, sized by images[41], with the 20 px offset that paint
			// uses for this level.
			for( int i = 0; i < 3; i++ )
			{
				for( int j = 0; j < 3; j++ )
				{
					if ( x > getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + j * state.images[ 41 ].getWidth() && x < getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + ( j + 1 ) * state.images[ 41 ].getWidth() && y > getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + i * state.images[ 41 ].getHeight() + 20 && y < getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + ( i + 1 ) * state.images[ 41 ].getHeight() + 20 )
						state.cellSelected[ j + i * 3 ] = true;
				}
			}
		}
		
		////////////////////////////////////////
		
		if( state.level == 79 )
		{
			// A release inside the keypad rectangle toggles the keypad panel. confirmHit is cleared and
			// handleKeypadTouch runs on every release at this level, inside the keypad or not. The
			// rectangle must match where paint draws the keypad, here x 15 and y height / 3 + 20.
			if( x > 15 && x < 15 + Images.keypadImage.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + Images.keypadImage.getHeight() )
				state.toggleKeypad();
			
			state.confirmHit = false;
			state.handleKeypadTouch();
		}
		
		////////////////////////////////////////
		
		if( state.level == 80 )
		{
			// The top arrow's box is centred on the screen, the width of images[136] and a third
			// of its height tall, starting at height / 6 - 20, the same point where paint draws
			// frame 0. The left box starts at x 0 and the right box ends at the screen width, both
			// from height / 2 + 30.
			if( x > getWidth() / 2 - state.images[ 136 ].getWidth() / 2 && x < getWidth() / 2 + state.images[ 136 ].getWidth() / 2 && y > getHeight() / 6 - 20 && y < getHeight() / 6 - 20 + state.images[ 136 ].getHeight() / 3 )
			{
				// Each arrow tap stores its value at position inputIndex and then advances inputIndex: top
				// arrow 1, left 2, right 3. inputIndex serves here as the entry index.
				state.enteredDigits[ state.inputIndex ] = 1;
				state.inputIndex++;
			}
			
			if( x > 0 && x < state.images[ 136 ].getWidth() && y > getHeight() / 2 + 30 && y < getHeight() / 2 + 30 + state.images[ 136 ].getHeight() / 3 )
			{
				state.enteredDigits[ state.inputIndex ] = 2;
				state.inputIndex++;
			}
			
			if( x > getWidth() - state.images[ 136 ].getWidth() && x < getWidth() && y > getHeight() / 2 + 30 && y < getHeight() / 2 + 30 + state.images[ 136 ].getHeight() / 3 )
			{
				state.enteredDigits[ state.inputIndex ] = 3;
				state.inputIndex++;
			}
			
			// Once inputIndex exceeds 10 it starts again at 0, so further taps overwrite earlier
			// entries.
			if( state.inputIndex > 10 )
				state.inputIndex = 0;
		}
		
		////////////////////////////////////////
		
		if( state.level == 81 )
		{
			// Fixed-pixel boxes around the six number slots drawn by paint. A release only sets
			// the flag, and paint adds the step to counts on its next run, so two releases before
			// one repaint give a single step.
			if( x > 52 && x < 87 && y > 133 && y < 171 )
				state.cellSelected[ 0 ] = true;
			
			if( x > 107 && x < 144 && y > 133 && y < 171 )
				state.cellSelected[ 1 ] = true;
			
			if( x > 163 && x < 199 && y > 133 && y < 171 )
				state.cellSelected[ 2 ] = true;
			
			if( x > 81 && x < 116 && y > 181 && y < 219 )
				state.cellSelected[ 3 ] = true;
			
			if( x > 136 && x < 170 && y > 181 && y < 219 )
				state.cellSelected[ 4 ] = true;
			
			if( x > 107 && x < 144 && y > 229 && y < 265 )
				state.cellSelected[ 5 ] = true;
		}
		
		////////////////////////////////////////
		
		if( state.level == 82 )
		{
			// Same keypad handling as level 79, using level 82's rectangle at width / 5 + 2,
			// height / 3.
			if( x > getWidth() / 5 + 2 && x < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && y > getHeight() / 3 && y < getHeight() / 3 + Images.keypadImage.getHeight() )
				state.toggleKeypad();
			
			state.confirmHit = false;
			state.handleKeypadTouch();
		}
		
		////////////////////////////////////////
		
		if( state.level == 83 )
		{
			// Same keypad rectangle as level 79, matching where paint draws the keypad for this
			// level.
			if( x > 15 && x < 15 + Images.keypadImage.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + Images.keypadImage.getHeight() )
				state.toggleKeypad();
			
			state.confirmHit = false;
			state.handleKeypadTouch();
		}
		
		////////////////////////////////////////
		
		if( state.level == 84 )
		{
			// Uses level 82's keypad rectangle, which matches paint for this level.
			if( x > getWidth() / 5 + 2 && x < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && y > getHeight() / 3 && y < getHeight() / 3 + Images.keypadImage.getHeight() )
				state.toggleKeypad();
			
			state.confirmHit = false;
			state.handleKeypadTouch();
		}
				
		////////////////////////////////////////
		
		if( state.level == 85 || state.level == 86 )
		{
			// Levels 85 and 86 share one branch because paint draws their keypads at the same
			// place.
			if( x > 15 && x < 15 + Images.keypadImage.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + Images.keypadImage.getHeight() )
				state.toggleKeypad();
			
			state.confirmHit = false;
			state.handleKeypadTouch();
		}
		
		////////////////////////////////////////
		
		if( state.level == 87 )
		{
			// The keypad band starts 10 px lower than on the other x-15 levels, matching paint's
			// height / 3 + 30 for this level.
			if( x > 15 && x < 15 + Images.keypadImage.getWidth() && y > getHeight() / 3 + 30 && y < getHeight() / 3 + 30 + Images.keypadImage.getHeight() )
				state.toggleKeypad();
			
			state.confirmHit = false;
			state.handleKeypadTouch();
		}
		
		////////////////////////////////////////
		
		if( state.level == 88 )
		{
			// Same keypad rectangle as level 79.
			if( x > 15 && x < 15 + Images.keypadImage.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + Images.keypadImage.getHeight() )
				state.toggleKeypad();
			
			state.confirmHit = false;
			state.handleKeypadTouch();
		}
		
		////////////////////////////////////////
		
		if( state.level == 89 )
		{
			// Same keypad rectangle as level 79, matching paint for this level.
			if( x > 15 && x < 15 + Images.keypadImage.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + Images.keypadImage.getHeight() )
				state.toggleKeypad();
			
			state.confirmHit = false;
			state.handleKeypadTouch();
		}
		
		////////////////////////////////////////
		
		if( state.level == 90 )
		{
			// Slides are accepted only once the board is shown (active) and has finished sliding
			// in (slideX exactly 0). The cell comes from the stored press position, and the board
			// spans 90 px either side of centre in 45 px cells. Example: a width of 240 puts the
			// board at x 30 to 210, and a stored x of 120 gives cellColumn (120 - 30) / 45 = 2.
			if( state.active && state.slideX == 0 && x > getWidth() / 2 - 90 && x < getWidth() / 2 + 90 && y > getHeight() / 2 - 90 && y < getHeight() / 2 + 90 )
			{
				// cell from the stored press position
				state.cellRow = ( state.touchY - ( getHeight() / 2  - 90 ) ) / 45;
				// The same calculation gives the column. Both values are row and column indices
				// from 0 to 3 as long as the press fell inside the board.
				state.cellColumn = ( state.touchX - ( getWidth() / 2 - 90 ) ) / 45;
	
				// only a tile next to the empty cell may slide into it
				if( ( state.cellRow == ( state.extraRows - 1 ) && state.cellColumn == state.counter ) || ( state.cellRow == ( state.extraRows + 1 ) && state.cellColumn == state.counter ) || ( state.cellRow == state.extraRows && state.cellColumn == ( state.counter - 1 ) ) || ( state.cellRow == state.extraRows && state.cellColumn == ( state.counter + 1 ) ) )
				{
					// extraRows and counter hold the row and column of the empty cell. The move
					// copies the tapped tile into the old empty cell and marks the tapped cell -1,
					// which makes it the new empty cell. Example: with the empty cell at (2, 1),
					// tapping (2, 2) moves that value to grid[2][1], and the empty cell becomes
					// (2, 2).
					int prevRow = state.extraRows;
					int prevCol = state.counter;
					
					state.extraRows = state.cellRow;
					state.counter = state.cellColumn;
					
					state.grid[ prevRow ][ prevCol ] = state.grid[ state.cellRow ][ state.cellColumn ];
					state.grid[ state.cellRow ][ state.cellColumn ] = -1;
				}
			}
			
			// A release inside a square around the centre, sized by doorFrames[0]'s width in both
			// directions, sets active. This test comes after the slide check, so the release that
			// activates the board cannot also slide a tile.
			if( x > getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2 && x < getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2 && y < getHeight() / 2 + Images.doorFrames[ 0 ].getWidth() / 2 && y > getHeight() / 2 - Images.doorFrames[ 0 ].getWidth() / 2 )
			{
				state.active = true;	
			}
			
			// This win check runs on every release at this level. count serves as a match
			// counter, and done is set only when all 16 cells equal collisionGrid. The counter is
			// reset afterwards so matches never carry over between releases.
			for( int i = 0; i < 4; i++ )
			{
				for( int j = 0; j < 4; j++ )
				{
					// At this level, collisionGrid holds the target layout that grid is compared
					// against cell by cell.
					if( state.collisionGrid[ i ][ j ] == state.grid[ i ][ j ] )
					{
						state.count++;
						
						if( state.count == 16 )
						{
							state.done = true;
							state.active = false;
						}
					}
				}
			}
			
			state.count = 0;
		}
		
		////////////////////////////////////////
		
		if( state.level == 91 )
		{
			// The same hit test as level 78, but 30 px lower, matching paint for this level. The
			// same test serves both stages of the puzzle.
			for( int i = 0; i < 3; i++ )
			{
				for( int j = 0; j < 3; j++ )
				{
					if ( x > getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + j * state.images[ 41 ].getWidth() && x < getWidth() / 2 - 3 * state.images[ 41 ].getWidth() / 2 + ( j + 1 ) * state.images[ 41 ].getWidth() && y > getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + i * state.images[ 41 ].getHeight() + 30 && y < getHeight() / 2 - 3 * state.images[ 41 ].getHeight() / 2 + ( i + 1 ) * state.images[ 41 ].getHeight() + 30 )
						state.cellSelected[ j + i * 3 ] = true;
				}
			}
		}
		
		////////////////////////////////////////
		
		if( state.level == 92 )
		{
			// count, inputIndex and panelY act here as tap counters for the three lights, and
			// each light shows its counter modulo 3. Example: counting from 0, the first light
			// reaches images[162] after 3, 6, 9 … taps, while 1 tap gives images[41].
			if ( x > 14 && x < 14 + state.images[ 42 ].getWidth() && y > getHeight() / 6 + 38 && y < getHeight() / 6 + 38 + state.images[ 42 ].getHeight() )
			{
				// The first light cycles through images 41, 161 and 162 as count goes to 1, 2 and
				// 0 modulo 3.
				state.count++;
				
				if( state.count % 3 == 1 )
					state.frameImages[ 0 ] = state.images[ 41 ];
				else if( state.count % 3 == 2 )
					state.frameImages[ 0 ] = state.images[ 161 ];
				else if( state.count % 3 == 0 )
					state.frameImages[ 0 ] = state.images[ 162 ];
			}
			
			// The second light uses inputIndex as its counter and the same cycle as the first
			// light.
			if ( x > 14 && x < 14 + state.images[ 42 ].getWidth() && y > getHeight() / 6 + 45 + state.images[ 42 ].getHeight() && y < getHeight() / 6 + 45 + 2 * state.images[ 42 ].getHeight() )
			{
				state.inputIndex++;
				
				if( state.inputIndex % 3 == 1 )
					state.frameImages[ 1 ] = state.images[ 41 ];
				else if( state.inputIndex % 3 == 2 )
					state.frameImages[ 1 ] = state.images[ 161 ];
				else if( state.inputIndex % 3 == 0 )
					state.frameImages[ 1 ] = state.images[ 162 ];
			}
			
			// The third light uses panelY and runs through the cycle the other way: 162, 161, 41.
			// Example: from 0, one tap gives images[162] and three taps give images[41].
			if ( x > 14 && x < 14 + state.images[ 42 ].getWidth() && y > getHeight() / 6 + 51 + 2 * state.images[ 42 ].getHeight() && y < getHeight() / 6 + 51 + 3 * state.images[ 42 ].getHeight() )
			{
				state.panelY++;
			
				if( state.panelY % 3 == 1 )
					state.frameImages[ 2 ] = state.images[ 162 ];
				else if( state.panelY % 3 == 2 )
					state.frameImages[ 2 ] = state.images[ 161 ];
				else if( state.panelY % 3 == 0 )
					state.frameImages[ 2 ] = state.images[ 41 ];
			}
		}
		
		////////////////////////////////////////
		
		if( state.level == 93 )
		{
			// The same 3 by 2 cell geometry as paint, including the vertical start taken from the
			// screen width. Cells are indexed column + 2 * row.
			for( int i = 0; i < 3; i++ )
			{
				for( int j = 0; j < 2; j++ )
				{
					if ( x > getWidth() / 2 - state.images[ 163 ].getWidth() + j * state.images[ 163 ].getWidth() && x < getWidth() / 2 - state.images[ 163 ].getWidth() + ( j + 1 ) * state.images[ 163 ].getWidth() && y > getWidth() / 3 + 50 + i * state.images[ 163 ].getHeight() && y < getWidth() / 3 + 50 + ( i + 1 ) * state.images[ 163 ].getHeight() )
					{
						state.cellSelected[ j + ( i << 1 ) ] = true;
						
						if( state.cellSelected[ j + ( i << 1 ) ] )
						{
							// A single counter, count, is shared by all six cells. The image a
							// cell receives therefore depends on the total number of taps so far,
							// not on taps to that cell. Example: from 0, tapping cell 0 then cell
							// 1 gives cell 0 images[164] and cell 1 images[165].
							state.count++;
							
							// Counting from 0, tapping cells in the order 0, 2, 1, 3, 5, 4 assigns
							// 164, 165, 166, 164, 165, 166 in turn. That leaves the grid as 164
							// and 166, then 165 and 164, then 166 and 165, which is exactly what
							// paint's win test looks for.
							if( state.count % 3 == 1 )
								state.frameImages[ j + ( i << 1 ) ] = state.images[ 164 ];
							else if( state.count % 3 == 2 )
								state.frameImages[ j + ( i << 1 ) ] = state.images[ 165 ];
							else if( state.count % 3 == 0 )
								state.frameImages[ j + ( i << 1 ) ] = state.images[ 166 ];
						}
					}
				}
			}
		}
		
		////////////////////////////////////////
		
		if( state.level == 94 )
		{
			// Same keypad rectangle as level 79, matching paint for this level.
			if( x > 15 && x < 15 + Images.keypadImage.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + Images.keypadImage.getHeight() )
				state.toggleKeypad();
			
			state.confirmHit = false;
			state.handleKeypadTouch();
		}
		
		////////////////////////////////////////
		
		if( state.level == 95 )
		{
			// The switch sets active, and nothing in this branch clears it. Each spot can be
			// selected only if the one before it already is, so tapping spots out of order does
			// nothing. Example: tapping spot 2 first is ignored because cellSelected[1] is still
			// false.
			if( x > 10 && x < 10 + state.images[ 170 ].getWidth() / 2 && y > getHeight() / 2 - 10 && y < getHeight() / 2 - 10 + state.images[ 170 ].getHeight() )
				state.active = true;
			
			if( state.active && x > getWidth() / 5 && x < getWidth() / 5 + state.images[ 168 ].getWidth() && y > getHeight() / 5 + 2 * state.images[ 168 ].getHeight() + 20 && y < getHeight() / 5 + 3 * state.images[ 168 ].getHeight() + 20 )
				state.cellSelected[ 0 ] = true;
			
			if( state.cellSelected[ 0 ] && x > getWidth() / 5 && x < getWidth() / 5 + state.images[ 168 ].getWidth() && y > getHeight() / 5 + state.images[ 168 ].getHeight() + 15 && y < getHeight() / 5 + 2 * state.images[ 168 ].getHeight() + 15 )
				state.cellSelected[ 1 ] = true;
			
			if( state.cellSelected[ 1 ] && x > getWidth() / 5 && x < getWidth() / 5 + state.images[ 168 ].getWidth() && y > getHeight() / 5 + 10 && y < getHeight() / 5 + state.images[ 168 ].getHeight() + 10 )
				state.cellSelected[ 2 ] = true;
			
			if( state.cellSelected[ 2 ] && x > getWidth() / 2 - state.images[ 168 ].getWidth() / 2 && x < getWidth() / 2 + state.images[ 168 ].getWidth() / 2  && y > getHeight() / 8 + 10 && y < getHeight() / 8 + state.images[ 168 ].getHeight() + 10 )
				state.cellSelected[ 3 ] = true;
			
			if( state.cellSelected[ 3 ] && x > getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2 && x < getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2 + state.images[ 168 ].getWidth() && y > getHeight() / 5 + 10 && y < getHeight() / 5 + state.images[ 168 ].getHeight() + 10 )
				state.cellSelected[ 4 ] = true;
			
			if( state.cellSelected[ 4 ] && x > getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2 && x < getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2 + state.images[ 168 ].getWidth() && y > getHeight() / 5 + state.images[ 168 ].getHeight() + 15 && y < getHeight() / 5 + 2 * state.images[ 168 ].getHeight() + 15 )
				state.cellSelected[ 5 ] = true;
			
			if( state.cellSelected[ 5 ] && x > getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2 && x < getWidth() / 2 + Images.doorFrames[ 0 ].getWidth() / 2 + state.images[ 168 ].getWidth() && y > getHeight() / 5 + 2 * state.images[ 168 ].getHeight() + 20 && y < getHeight() / 5 + 3 * state.images[ 168 ].getHeight() + 20 )
				state.cellSelected[ 6 ] = true;
		}
		
		////////////////////////////////////////
		
		if( state.level == 96 )
		{
			// The keypad box is centred horizontally at height / 5 + 5, the same as paint for this
			// level.
			if( x > getWidth() / 2 - Images.keypadImage.getWidth() / 2 && x < getWidth() / 2 + Images.keypadImage.getWidth() / 2 && y > getHeight() / 5 + 5 && y < getHeight() / 5 + 5 + Images.keypadImage.getHeight() )
				state.toggleKeypad();
			
			state.confirmHit = false;
			state.handleKeypadTouch();
		}
		
		////////////////////////////////////////
		
		if( state.level == 97 )
		{
			// Same centred keypad rectangle as level 96.
			if( x > getWidth() / 2 - Images.keypadImage.getWidth() / 2 && x < getWidth() / 2 + Images.keypadImage.getWidth() / 2 && y > getHeight() / 5 + 5 && y < getHeight() / 5 + 5 + Images.keypadImage.getHeight() )
				state.toggleKeypad();
			
			state.confirmHit = false;
			state.handleKeypadTouch();
		}
		
		////////////////////////////////////////
		
		if( state.level == 98 )
		{
			// Each cell keeps its own tap count, and the count modulo 4 picks randomFrames 65, 66,
			// 67 or 68. Example: a cell at count 1 that is tapped twice reaches 3 and shows
			// randomFrames[68].
			for( int i = 0; i < 3; i++ )
			{
				for( int j = 0; j < 2; j++ )
				{
					if ( x > getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2 + j * Images.randomFrames[ 65 ].getWidth() && x < getWidth() / 2 - Images.doorFrames[ 0 ].getWidth() / 2 + ( j + 1 ) * Images.randomFrames[ 65 ].getWidth() && y > getHeight() / 4 + 32 + i * Images.randomFrames[ 65 ].getHeight() && y < getHeight() / 4 + 32 + ( i + 1 ) * Images.randomFrames[ 65 ].getHeight() )
					{
						state.counts[ j + ( i << 1 ) ]++;
						
						if( state.counts[ j + ( i << 1 ) ] % 4 == 0 )
							state.frameImages[ j + ( i << 1 ) ] = Images.randomFrames[ 65 ];
						else if( state.counts[ j + ( i << 1 ) ] % 4 == 1 )
							state.frameImages[ j + ( i << 1 ) ] = Images.randomFrames[ 66 ];
						else if( state.counts[ j + ( i << 1 ) ] % 4 == 2 )
							state.frameImages[ j + ( i << 1 ) ] = Images.randomFrames[ 67 ];
						else if( state.counts[ j + ( i << 1 ) ] % 4 == 3 )
							state.frameImages[ j + ( i << 1 ) ] = Images.randomFrames[ 68 ];
					}
				}
			}
		}
		
		////////////////////////////////////////
		
		if( state.level == 99 )
		{
			// On release, a copy whose offset has passed 20 px in its direction is accepted:
			// copies 0 to 2 to the right, copies 3 to 5 to the left. Otherwise its offset snaps
			// back to 0. Accepted copies keep their offset, and paint then keeps moving them
			// through counts. Example: an offset of 25 for copy 0 is accepted, while 15 resets to
			// 0.
			if( state.offsets[ 0 ] > 20 )
				state.cellSelected[ 0 ] = true;
			else
				state.offsets[ 0 ] = 0;
			
			if( state.offsets[ 1 ] > 20 )
				state.cellSelected[ 1 ] = true;
			else
				state.offsets[ 1 ] = 0;
			
			if( state.offsets[ 2 ] > 20 )
				state.cellSelected[ 2 ] = true;
			else
				state.offsets[ 2 ] = 0;
			
			if( state.offsets[ 3 ] < - 20 )
				state.cellSelected[ 3 ] = true;
			else
				state.offsets[ 3 ] = 0;
			
			if( state.offsets[ 4 ] < - 20 )
				state.cellSelected[ 4 ] = true;
			else
				state.offsets[ 4 ] = 0;
			
			if( state.offsets[ 5 ] < - 20 )
				state.cellSelected[ 5 ] = true;
			else
				state.offsets[ 5 ] = 0;
		}
		
		////////////////////////////////////////
		
		if( state.level == 100 && x > getWidth() / 2 - 90 && x < getWidth() / 2 + 90 && y > getHeight() / 2 - 15 - 90 + 20 && y < getHeight() / 2 - 15 + 90 + 20 )
		{
			// The board's top edge here is height / 2 - 85. Example: height 320 puts it at 75, so
			// a stored touchY of 200 gives row (200 - 75) / 45 = 2. The range check uses the
			// release position, but the cell comes from the stored touch position.
			state.cellRow = ( state.touchY - ( getHeight() / 2 - 15 - 90 + 20 ) ) / 45;
			state.cellColumn = ( state.touchX - ( getWidth() / 2 - 90 ) ) / 45;
			
			// Swaps the tapped cell's value between grid and collisionGrid, so at this level
			// collisionGrid is a second layer of values rather than a target. Tapping the same
			// cell again swaps it back. Example: grid 12 and collisionGrid 5 become 5 and 12.
			int temp = state.grid[ state.cellRow ][ state.cellColumn ];
			state.grid[ state.cellRow ][ state.cellColumn ] = state.collisionGrid[ state.cellRow ][ state.cellColumn ];
			state.collisionGrid[ state.cellRow ][ state.cellColumn ] = temp;
		}
	}
}
