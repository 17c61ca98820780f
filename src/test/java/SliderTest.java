/*
 * Drives x0 through the slider and the two buttons under it and checks the value and the readout
 * it gives. The animation runs on a Swing timer, so the tests sleep and then compare the slider's
 * value, expecting it to stay put while paused or stopped and to end exactly at the right end.
 */
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;

import org.junit.Test;

// x0 moved by hand on the slider, swept by '>>', and put back by '<<'

public class SliderTest {

   private static final int SLIDER_Y = 385, BUTTON_Y = 408, ANIMATE_X = 131, RESET_X = 649;


   @Test public void pressAndDragMoveX0() throws Exception {

      ToolHarness h = new ToolHarness();
      h.mouse(MouseEvent.MOUSE_PRESSED, 390, SLIDER_Y);   // x = 0
      String log = h.paint();
      assertTrue(log.contains("\"f(0.00) = 0.00\""));
      // The solid curve stops at x0's pixel 390: cyan at column 380, none at 400.
      assertTrue(h.columnHas(380, U.cyan) && !h.columnHas(400, U.cyan));

      h.mouse(MouseEvent.MOUSE_DRAGGED, 457, SLIDER_Y);   // x = .496: pi x = 1.56
      assertTrue(h.paint().contains("\"f(1.56) = 1.00\""));

      // setValueFromPix clamps a pixel past the right end to max, 2.0.
      h.mouse(MouseEvent.MOUSE_DRAGGED, 700, SLIDER_Y);   // past the right end
      assertEquals(2.0, h.tool.xSlider.getValue(), 0.0);

      } // end pressAndDragMoveX0()


   @Test public void animateSweepsPausesAndStopsAtTheRightEnd() throws Exception {

      ToolHarness h = new ToolHarness();
      h.click(ANIMATE_X, BUTTON_Y);
      // At a 20 ms tick, 300 ms is enough for several steps above -2.
      Thread.sleep(300);
      h.click(ANIMATE_X, BUTTON_Y);   // pauses
      double paused = h.tool.xSlider.getValue();
      assertTrue(paused > -2.0);
      Thread.sleep(200);
      assertEquals(paused, h.tool.xSlider.getValue(), 0.0);

      h.click(ANIMATE_X, BUTTON_Y);
      h.click(700, 200);              // a press elsewhere stops it
      paused = h.tool.xSlider.getValue();
      Thread.sleep(200);
      assertEquals(paused, h.tool.xSlider.getValue(), 0.0);

      h.click(ANIMATE_X, BUTTON_Y);
      // Waits up to 100 polls of 100 ms; advance clamps the last step to max and halts, so the
      // value equals 2.0 exactly.
      for (int i = 0; (i < 100) && (h.tool.xSlider.getValue() < 2.0); i++)
         Thread.sleep(100);
      // The extra wait checks that nothing moves past the end.
      Thread.sleep(200);
      assertEquals(2.0, h.tool.xSlider.getValue(), 0.0);

      } // end animateSweepsPausesAndStopsAtTheRightEnd()


   @Test public void resetStopsTheAnimationAndPutsX0Back() throws Exception {

      ToolHarness h = new ToolHarness();
      h.click(ANIMATE_X, BUTTON_Y);
      Thread.sleep(200);
      h.click(RESET_X, BUTTON_Y);
      Thread.sleep(200);
      assertEquals(-2.0, h.tool.xSlider.getValue(), 0.0);
      // The readout shows pi times x0, so -2 gives -6.28.
      assertTrue(h.paint().contains("\"f(-6.28) = 0.00\""));

      } // end resetStopsTheAnimationAndPutsX0Back()

   } // end SliderTest
