import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.Test;

// each checkbox adds its curve at x0 = .496 (pi x0 = 1.56, near the top of sin), and takes it away

public class CheckboxTest {

   private ToolHarness h = new ToolHarness();


   // checks the box at (x, y): color appears in the columns, with the readout if any;
   // unchecks it: they go

   private void toggle(int x, int y, Color color, String readout, int... columns) throws Exception {

      // First puts x0 at 0.496 with the slider.
      h.mouse(MouseEvent.MOUSE_PRESSED, 457, 385);   // the slider
      // Each press toggles, so the first pass expects the curve shown and the second expects it
      // gone.
      for (boolean checked : new boolean[] { true, false }) {
         h.mouse(MouseEvent.MOUSE_PRESSED, x, y);
         String log = h.paint();
         for (int column : columns)
            assertEquals(checked, h.columnHas(column, color));
         // The readout's text is expected in the paint log only while checked.
         if (readout != null)
            assertEquals(checked, log.contains(readout));
         } // end for checked, unchecked

      } // end toggle(x, y, color, readout, columns)


   @Test public void firstDerivativeCurveUpToX0() throws Exception {

      // At pi x0 = 1.56, near the top of sin, the slope rounds to 0.01.
      toggle(126, 476, U.brown, "\"f '(1.56) = 0.01\"", 300);
      h.mouse(MouseEvent.MOUSE_PRESSED, 126, 476);
      h.paint();
      // The box is checked again here, and no brown may appear right of x0.
      assertFalse(h.columnHas(600, U.brown));   // no ghost right of x0

      } // end firstDerivativeCurveUpToX0()


   @Test public void secondDerivativeCurve() throws Exception {

      toggle(126, 501, U.green, "\"f ''(1.56) = -1.00\"", 300);

      } // end secondDerivativeCurve()


   @Test public void tangentAcrossTheGraph() throws Exception {

      toggle(276, 476, U.darkerBrown, null, 130, 650);

      } // end tangentAcrossTheGraph()


   @Test public void parabolaAroundX0() throws Exception {

      toggle(276, 501, U.darkerGreen, null, 440, 475);
      h.mouse(MouseEvent.MOUSE_PRESSED, 276, 501);
      h.paint();
      // The parabola leaves the box well before column 130.
      assertFalse(h.columnHas(130, U.darkerGreen));   // it left the box long before

      } // end parabolaAroundX0()

   } // end CheckboxTest
