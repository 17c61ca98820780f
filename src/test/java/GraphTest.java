/*
 * Builds a fresh tool through the harness and checks the plotted function, its axis labels, the
 * mouse readout, and the pixel maps and clipping in U that the drawing rests on. Text is checked
 * in the log that paint returns, and colours by reading pixels of the harness image.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

// the function on its axes, the mouse readout, and the maps and clipping they rest on

public class GraphTest {

   @Test public void plotsTheFunctionSolidUpToX0() throws Exception {

      ToolHarness h = new ToolHarness();
      h.tool.xSlider.setValue(0.0);
      String log = h.paint();

      // The x labels are the pi multiples from piLabel, and the readout gives pi times x0, here 0.
      for (String s : new String[] { "\"-3π/2\"", "\"-π\"", "\"π/2\"", "\"2π\"", "\"-1.0\"",
                                     "\"1.0\"", "\"f(0.00) = 0.00\"" })
         assertTrue(s, log.contains(s));
      assertTrue(h.columnHas(300, U.cyan));
      assertFalse(h.columnHas(500, U.cyan));
      // Right of x0 the curve is expected in a dim cyan, not in cyan itself.
      assertTrue(h.columnHas(500, new Color(0.0f, 0.2f, 0.2f)));
      // x0 = 0 and f(0) = 0 map to pixel (390, 205), the centre of the box.
      assertEquals(U.cyan.getRGB(), h.image.getRGB(390, 205));   // the diamond at x0

      } // end plotsTheFunctionSolidUpToX0()


   @Test public void mouseReadoutFollowsTheMouseOverTheGraphOnly() throws Exception {

      ToolHarness h = new ToolHarness();
      // Pixel (300, 150) reads back as x = -2 + 180*4/540 = -0.667 and y = -1.5 + 215*3/320 =
      // 0.516; the readout shows pi times x, -2.09, and y as 0.52.
      h.mouse(MouseEvent.MOUSE_MOVED, 300, 150);
      String log = h.paint();
      assertTrue(log.contains("\"x = \"") && log.contains("\"-2.09\"") && log.contains("\"0.52\""));
      assertEquals(U.litegray.getRGB(), h.image.getRGB(200, 150));

      // Column 700 lies right of the box edge at 660, so Graph.mouseMoved sees the mouse leave and
      // repaints without the readout.
      h.mouse(MouseEvent.MOUSE_MOVED, 700, 150);
      log = h.paint();
      assertFalse(log.contains("\"x = \""));
      assertNotEquals(U.litegray.getRGB(), h.image.getRGB(200, 150));

      } // end mouseReadoutFollowsTheMouseOverTheGraphOnly()


   @Test public void pixelMapsAreInverseAndClippedLinesStopAtTheBox() {

      Graph graph = new ToolHarness().tool.fGraph;   // [-2, 2] x [-1.5, 1.5] on 120..660 x 45..365
      assertEquals(120, graph.getxPix(-2));
      assertEquals(45, graph.getyPix(1.5));
      // p/2 keeps the y pixels within 60..330, inside the box.
      for (int p = 120; p <= 660; p += 7) {
         assertEquals(p, graph.getxPix(graph.getxFromPix(p)));
         assertEquals(p/2, graph.getyPix(graph.getyFromPix(p/2)));
         } // end for pixels

      BufferedImage image = new BufferedImage(780, 527, BufferedImage.TYPE_INT_RGB);
      // Clipping gives t0 = 0 and t1 = min(2/8, 1.5/3) = 0.25, so the segment ends at (2, 0.75),
      // pixel (660, 125).
      U.drawClippedLine(image.getGraphics(), graph, 0, 0, 8, 3, U.white);   // leaves at x = 2, y = .75
      assertEquals(U.white.getRGB(), image.getRGB(660, 125));
      for (int x = 661; x < 780; x++)
         for (int y = 0; y < 527; y++)
            assertNotEquals(U.white.getRGB(), image.getRGB(x, y));
      // Here dy = 0 and y0 lies 0.1 below ymin, so drawClippedLine returns before drawing; (390,
      // 376) is where x = 0, y = -1.6 would land.
      U.drawClippedLine(image.getGraphics(), graph, -1, -1.6, 1, -1.6, U.cyan);   // under the box
      U.drawClippedDiamond(image.getGraphics(), graph, 2.1, 0, U.cyan);           // right of it
      assertNotEquals(U.cyan.getRGB(), image.getRGB(390, 376));
      // x = 2.1 is past xmax, so no diamond appears at its pixel (674, 205).
      assertNotEquals(U.cyan.getRGB(), image.getRGB(674, 205));

      } // end pixelMapsAreInverseAndClippedLinesStopAtTheBox()

   } // end GraphTest
