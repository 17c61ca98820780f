import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;

//******************************  ToolPanel  ***********************************

// the panel a tool draws on: it holds the controls and hands them the mouse

public class ToolPanel extends JPanel {

   protected ArrayList<Control> controls = new ArrayList<Control>();
   protected ArrayList<Point>   pl = new ArrayList<Point>();   // points marked on a graph

   protected int worklft = 0,   // the work area's left and top
                 worktop = 0;

   private Control pressedControl;   // the control that took the press


   public ToolPanel(int windowWidth, int windowHeight) {

      setPreferredSize(new Dimension(windowWidth, windowHeight));
      // setSize() as well, so the panel reports its size even before a layout has run.
      setSize(windowWidth, windowHeight);

      MouseAdapter mouse = new MouseAdapter() {

         public void mousePressed(MouseEvent e) {
            // The tool's hook sees every press before any control does, even one that hits no
            // control.
            toolMousePressed(e.getX(), e.getY());
            pressedControl = null;
            // Every hit is checked and the last wins, so a control added later takes the press
            // where controls overlap, such as an open menu over others.
            for (Control control : controls)   // the last added lies on top
               if (control.isInside(e.getX(), e.getY()))
                  pressedControl = control;
            if (pressedControl != null)
               pressedControl.mousePressed(e.getX(), e.getY());
            } // end mousePressed(e)

         // Drags and the release go to the pressed control even off it; Button checks isInside()
         // itself for that.
         public void mouseDragged(MouseEvent e) {
            if (pressedControl != null)
               pressedControl.mouseDragged(e.getX(), e.getY());
            } // end mouseDragged(e)

         public void mouseReleased(MouseEvent e) {
            if (pressedControl != null)
               pressedControl.mouseReleased(e.getX(), e.getY());
            // Cleared so motion after the release reaches no control.
            pressedControl = null;
            } // end mouseReleased(e)

         public void mouseMoved(MouseEvent e) {
            // Only graphs see plain motion, and every one each time, so each can notice the mouse
            // leaving it.
            for (Control control : controls)
               if (control instanceof Graph)
                  ((Graph) control).mouseMoved(e.getX(), e.getY());
            } // end mouseMoved(e)

         public void mouseExited(MouseEvent e) {
            // Handled as a move to the reported point, so a graph gets the chance to clear its
            // readout.
            mouseMoved(e);
            } // end mouseExited(e)

         };
      addMouseListener(mouse);
      addMouseMotionListener(mouse);

      } // end constructor



   /**
    * True when any menu in the panel has its list shown.
    */
   public boolean areMenusOpen() {

      for (Control control : controls)
         if ((control instanceof Menu) && ((Menu) control).isMenuShown())
            return true;
      return false;

      } // end areMenusOpen()



      /** Hooks for the tool **/

   public void toolMousePressed(int x, int y) { }
   /**
    * No-op hooks; a tool overrides the ones it needs.
    */
   public void graphMousePressed(Graph graph, double x, double y) { }
   public void graphMouseMoved(Graph graph, int x, int y) { }
   public void graphMouseReleased(Graph graph, int x, int y) { }
   public void sliderMousePressed(Slider slider) { }
   public void sliderMouseDragged(Slider slider) { }
   public void buttonMouseReleased(Button button) { }
   public void menuMousePressed(Menu menu) { }
   public void checkboxMousePressed(Checkbox checkbox) { }

   } // end ToolPanel
