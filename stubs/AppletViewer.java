import javax.swing.JFrame;

//******************************  AppletViewer  ***********************************

// stands in for the browser's applet plug-in, the host that starts CreatingDerivative:
// it makes the applet, puts it in a window of 780 x 527, calls init() and start(),
// and exits when the window is closed

public class AppletViewer {

   public static void main(String args[]) {

      CreatingDerivative applet = new CreatingDerivative();
      JFrame frame = new JFrame("CreatingDerivative");

      // Exits without stop() or destroy(), which a browser calls.
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.add(applet);
      applet.init();
      applet.start();
      frame.pack();   // the content takes the tool's 780 x 527
      frame.setVisible(true);

      } // end main(args)

   } // end AppletViewer
