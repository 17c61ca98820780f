import java.awt.Graphics;
import java.util.ArrayList;

//******************************  Control  ***********************************

// a rectangle of the tool panel that draws itself and takes the mouse

public class Control {

   protected ToolPanel toolPanel;   // the panel that holds the control
   /**
    * Null until setGraphics() is called, so draw() must not run before it.
    */
   protected Graphics  g;           // set before each draw

   protected int left, top,
                 width, height;


   public Control(ToolPanel toolPanel) {

      this.toolPanel = toolPanel;

      } // end constructor



      /** Bounds **/

   public void setBounds(int left, int top, int width, int height) {

      this.left = left;
      this.top = top;
      this.width = width;
      this.height = height;

      } // end setBounds(left, top, width, height)


   public int getLeft()   { return left; }
   public int getTop()    { return top; }
   public int getRight()  { return left + width; }
   public int getBottom() { return top + height; }
   public int getWidth()  { return width; }


   /**
    * Right and bottom edges count as inside, matching drawRect, which covers width + 1 by height +
    * 1 pixels.
    */
   public boolean isInside(int x, int y) {

      return (left <= x) && (x <= getRight()) && (top <= y) && (y <= getBottom());

      } // end isInside(x, y)



      /** Graphics **/

   public void setGraphics(Graphics g) {

      this.g = g;

      } // end setGraphics(g)


   // the multiples of step from min to max; none when step is 0

   protected static ArrayList<Double> multiples(double min, double max, double step) {

      ArrayList<Double> list = new ArrayList<Double>();
      if (step > 0)
         for (double k = Math.ceil(min/step - 1e-9); k*step <= max + 1e-9; k++)
            list.add(k*step);
      return list;

      } // end multiples(min, max, step)


   protected static boolean isMultiple(double value, double step) {

      // With step 0 the quotient is infinite or not a number, so the test is always false.
      return Math.abs(value/step - Math.rint(value/step)) < 1e-6;

      } // end isMultiple(value, step)



      /** Mouse: the panel hands on a press, and the drag and release that follow **/

   public void mousePressed(int x, int y) { }
   public void mouseDragged(int x, int y) { }
   public void mouseReleased(int x, int y) { }

   } // end Control
