import static org.junit.Assert.*;

import java.awt.Color;

import org.junit.Test;

// the start: the tool as the applet makes it paints its whole window

public class ToolPanelTest {

   @Test public void paintDrawsTheToolOverTheWholeWindow() throws Exception {

      ToolHarness h = new ToolHarness();
      String log = h.paint();

      // The last pixel of the 780 x 527 image, so paint covered the white fill.
      assertEquals(U.background.getRGB(), h.image.getRGB(779, 526));
      assertTrue(h.columnHas(200, new Color(0.0f, 0.2f, 0.2f)));        // sin, all ghost
      assertEquals(U.litegray.getRGB(), h.image.getRGB(120, 470));      // f '(x) box
      // Logged drawString calls quote their text, hence the quotes.
      for (String s : new String[] { "\">>\"", "\"<<\"", "\"f(x) = sin(x)\"",
                                     "\"show tangent\"", "\"show parabola\"" })
         assertTrue(s, log.contains(s));

      } // end paintDrawsTheToolOverTheWholeWindow()

   } // end ToolPanelTest
