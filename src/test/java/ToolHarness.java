import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.DebugGraphics;
import javax.swing.SwingUtilities;

//******************************  ToolHarness  ***********************************

// the Tool as CreatingDerivative makes it, mouse events as ToolPanel receives them,
// and a paint into an image that also logs what was drawn

public class ToolHarness {

   /**
    * Same size as the applet window, so pixel coordinates here match the painted image.
    */
   CreatingDerivative.Tool tool = new CreatingDerivative.Tool(null, 780, 527);
   BufferedImage           image;


   void mouse(int id, int x, int y) throws Exception {

      // Waits on the event thread, so the tool has handled the event before the next call.
      SwingUtilities.invokeAndWait(() ->
         tool.dispatchEvent(new MouseEvent(tool, id, 0, 0, x, y, 1, false)));

      } // end mouse(id, x, y)


   void click(int x, int y) throws Exception {

      mouse(MouseEvent.MOUSE_PRESSED, x, y);
      mouse(MouseEvent.MOUSE_RELEASED, x, y);

      } // end click(x, y)


   // paints the tool and gives the log of what it drew

   String paint() throws Exception {

      ByteArrayOutputStream log = new ByteArrayOutputStream();
      image = new BufferedImage(780, 527, BufferedImage.TYPE_INT_RGB);
      image.getGraphics().fillRect(0, 0, 780, 527);   // white, until paint covers it
      // The log stream is static and shared by every DebugGraphics.
      DebugGraphics.setLogStream(new PrintStream(log));
      DebugGraphics graphics = new DebugGraphics(image.createGraphics());
      graphics.setDebugOptions(DebugGraphics.LOG_OPTION);
      // invokeAndWait makes the log complete by the time it is returned.
      SwingUtilities.invokeAndWait(() -> tool.paint(graphics));
      return log.toString();

      } // end paint()


   // whether the last paint left colour c in pixel column x of the graph

   boolean columnHas(int x, Color c) {

      // Needs a prior paint(); the bottom row is included.
      for (int y = tool.fGraph.getTop(); y <= tool.fGraph.getBottom(); y++)
         if (image.getRGB(x, y) == c.getRGB())
            return true;
      return false;

      } // end columnHas(x, c)

   } // end ToolHarness
