/*
 * Opens the function menu, picks each of its five strings in turn, and checks what the tool takes
 * from the choice: the graph's x range, the slider's range and start, and whether pi labels are
 * shown. A further pick checks the readouts of ln x at x0 = 1, and a second test shows that an
 * open menu keeps the graph readout away until a press outside it closes the menu.
 */
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;

import org.junit.Test;

// the menu picks the function; an open menu closes on a press outside it

public class MenuTest {

   private static final int MENU_X = 126, MENU_Y = 448, ROW = 17;   // the list lies over the checkboxes

   private ToolHarness h = new ToolHarness();


   @Test public void eachStringGivesItsFunction() throws Exception {

      double ranges[][] = { { -2, 2 }, { -2, 2 }, { -2, 3 }, { 0.01, 10 }, { -4, 6 } };
      // Going from 4 down to 0 leaves the first function chosen at the end.
      for (int i = 4; i >= 0; i--) {
         h.click(MENU_X, MENU_Y);
         // ROW/2 is 8, so row i is hit at 448 + 17i, midway down row i when rows start at MENU_Y -
         // 8.
         h.click(MENU_X, MENU_Y - 8 + i*ROW + ROW/2);
         assertEquals(i, h.tool.functionMenu.getChosenString());
         assertFalse(h.tool.functionMenu.isMenuShown());
         assertEquals(ranges[i][0], h.tool.fGraph.getxMin(), 0.0);
         assertEquals(ranges[i][1], h.tool.xSlider.getMax(), 0.0);
         // Each pick puts x0 back at the left end of the new range.
         assertEquals(ranges[i][0], h.tool.xSlider.getValue(), 0.0);
         assertEquals(i < 2, h.paint().contains("π"));
         } // end for each string

      h.click(MENU_X, MENU_Y);
      h.click(MENU_X, MENU_Y - 8 + 3*ROW + ROW/2);   // ln x
      h.tool.xSlider.setValue(1.0);
      // These are the first and second derivative checkboxes, reachable only now that the list has
      // closed.
      h.click(126, 476);
      h.click(126, 501);
      String log = h.paint();
      assertTrue(log.contains("\"f(1.00) = 0.00\"") && log.contains("\"f '(1.00) = 1.00\"")
                 && log.contains("\"f ''(1.00) = -1.00\""));

      } // end eachStringGivesItsFunction()


   @Test public void pressOutsideClosesAndReadoutWaits() throws Exception {

      h.click(MENU_X, MENU_Y);
      assertTrue(h.tool.functionMenu.isMenuShown());
      h.mouse(MouseEvent.MOUSE_MOVED, 300, 150);
      assertFalse(h.paint().contains("\"-2.09\""));

      // The press misses the menu, so it closes with no new choice.
      h.click(700, 300);
      assertFalse(h.tool.functionMenu.isMenuShown());
      assertEquals(0, h.tool.functionMenu.getChosenString());
      h.mouse(MouseEvent.MOUSE_MOVED, 300, 150);
      assertTrue(h.paint().contains("\"-2.09\""));

      } // end pressOutsideClosesAndReadoutWaits()

   } // end MenuTest
