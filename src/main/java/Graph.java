import java.awt.FontMetrics;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Locale;

//******************************  Graph  ***********************************

// a plot box with axes, ticks, labels and grid, mapping graph coordinates to pixels

public class Graph extends Control {

   public boolean hasPI = false;   // x is in units of pi: the x labels read as multiples of pi

   private double xmin = -1, xmax = 1,
                  ymin = -1, ymax = 1,
                  xSmallTick, xLargeTick, ySmallTick, yLargeTick,
                  xLabelStep, yLabelStep,
                  xGridStep, yGridStep;

   private int    xLabelDecimalDigits, yLabelDecimalDigits;

   private String xString = "", yString = "";

   private boolean mouseInside = false;


   public Graph(ToolPanel toolPanel) {

      super(toolPanel);

      } // end constructor



      /** Parameters **/

   public void setPlotBounds(double xmin, double xmax, double ymin, double ymax) {

      this.xmin = xmin;
      this.xmax = xmax;
      this.ymin = ymin;
      this.ymax = ymax;

      } // end setPlotBounds(xmin, xmax, ymin, ymax)


   public double getxMin() { return xmin; }
   public double getxMax() { return xmax; }
   public double getyMin() { return ymin; }
   public double getyMax() { return ymax; }

   public void setxTickStep(double small, double large) { xSmallTick = small;  xLargeTick = large; }
   public void setyTickStep(double small, double large) { ySmallTick = small;  yLargeTick = large; }
   public void setxLabelStep(double step)     { xLabelStep = step; }
   public void setyLabelStep(double step)     { yLabelStep = step; }
   public void setxLabelDecimalDigits(int n)  { xLabelDecimalDigits = n; }
   public void setyLabelDecimalDigits(int n)  { yLabelDecimalDigits = n; }
   public void setxGridStep(double step)      { xGridStep = step; }
   public void setyGridStep(double step)      { yGridStep = step; }
   public void setxString(String s)           { xString = s; }
   public void setyString(String s)           { yString = s; }



      /** Pixels and graph coordinates **/

   public int getxPix(double x) {

      // Maps xmin to left and xmax to the right edge; xmin equal to xmax divides by zero. For [-2,
      // 2] on 540 px from 120, x = 0 gives 390.
      return left + (int) Math.round((x - xmin)*width/(xmax - xmin));

      } // end getxPix(x)


   public int getyPix(double y) {

      // Flipped: ymin maps to the bottom and ymax to top.
      return getBottom() - (int) Math.round((y - ymin)*height/(ymax - ymin));

      } // end getyPix(y)


   public double getxFromPix(int px) {

      // Inverse of getxPix() without rounding, so getxPix(getxFromPix(p)) gives back p.
      return xmin + (px - left)*(xmax - xmin)/width;

      } // end getxFromPix(px)


   public double getyFromPix(int py) {

      return ymin + (getBottom() - py)*(ymax - ymin)/height;

      } // end getyFromPix(py)



      /** Graphics **/

   public void draw(ArrayList<Point> pl) {

      // When 0 lies outside a range, that axis sits on the nearer edge. With x in [0.01, 10] the y
      // axis is at the left.
      int axisX = getxPix(Math.max(xmin, Math.min(0.0, xmax))),   // the axes, at 0 where in range
          axisY = getyPix(Math.max(ymin, Math.min(0.0, ymax)));

      // Grid and frame come first so the axes, ticks and labels draw over them.
      g.setColor(U.darkgray);
      for (double x : multiples(xmin, xmax, xGridStep))
         g.drawLine(getxPix(x), top, getxPix(x), getBottom());
      for (double y : multiples(ymin, ymax, yGridStep))
         g.drawLine(left, getyPix(y), getRight(), getyPix(y));
      g.drawRect(left, top, width, height);

      g.setColor(U.litegray);
      g.drawLine(left, axisY, getRight(), axisY);
      g.drawLine(axisX, top, axisX, getBottom());
      for (double x : multiples(xmin, xmax, xSmallTick)) {
         // Large ticks reach 5 px each side of the axis and small ones 2. A large step of 0 makes
         // every tick small.
         int length = isMultiple(x, xLargeTick) ? 5 : 2;
         g.drawLine(getxPix(x), axisY - length, getxPix(x), axisY + length);
         } // end for x ticks
      for (double y : multiples(ymin, ymax, ySmallTick)) {
         int length = isMultiple(y, yLargeTick) ? 5 : 2;
         g.drawLine(axisX - length, getyPix(y), axisX + length, getyPix(y));
         } // end for y ticks

      g.setFont(U.sys12bold);
      FontMetrics fm = g.getFontMetrics();
      // A step of 0 gives no labels, as multiples() returns none.
      for (double x : multiples(xmin, xmax, xLabelStep))
         if (Math.abs(x) > 1e-9) {   // no 0 where the axes cross
            String s = hasPI ? piLabel(x) : format(x, xLabelDecimalDigits);
            // Centred under its tick, 6 px below the axis.
            g.drawString(s, getxPix(x) - fm.stringWidth(s)/2, axisY + 6 + fm.getAscent());
            } // end if not 0
      for (double y : multiples(ymin, ymax, yLabelStep))
         if (Math.abs(y) > 1e-9) {
            String s = format(y, yLabelDecimalDigits);
            // Right-aligned 7 px left of the axis. Half the ascent below the tick roughly centres
            // it vertically.
            g.drawString(s, axisX - 7 - fm.stringWidth(s), getyPix(y) + fm.getAscent()/2);
            } // end if not 0
      g.drawString(xString, getRight() + 6, axisY - 3);
      g.drawString(yString, axisX + 6, top + fm.getAscent());

      // The points are already in pixels; each 5 by 5 dot is centred on its point.
      for (Point point : pl)
         g.fillOval(point.x - 2, point.y - 2, 5, 5);

      } // end draw(pl)


   private static String format(double value, int digits) {

      // Locale.US keeps a '.' decimal point whatever the default locale.
      return String.format(Locale.US, "%." + digits + "f", value);

      } // end format(value, digits)


   // x as a multiple of pi: -3π/2, -π, π/2, 2π, ...

   private static String piLabel(double x) {

      // Finds the smallest denominator d below 12 that makes x*d whole; otherwise uses 12 with
      // rounding. For x = -1.5, d = 2 and n = -3 gives "-3π/2"; for x = 1, "π".
      int d = 1;
      while ((d < 12) && !isMultiple(x*d, 1.0))
         d++;
      long n = Math.round(x*d);
      return (n < 0 ? "-" : "") + (Math.abs(n) == 1 ? "" : "" + Math.abs(n))
             + "\u03c0" + (d == 1 ? "" : "/" + d);

      } // end piLabel(x)



      /** Mouse **/

   public boolean isMouseInside() {

      return mouseInside;

      } // end isMouseInside()


   public void mouseMoved(int x, int y) {

      // Inside, the hook draws the readout; only on leaving is a repaint needed to clear it.
      boolean wasInside = mouseInside;
      mouseInside = isInside(x, y);
      if (mouseInside)
         toolPanel.graphMouseMoved(this, x, y);
      else if (wasInside)
         toolPanel.repaint();   // the readout goes

      } // end mouseMoved(x, y)


   public void mousePressed(int x, int y) {

      // A press gets graph coordinates, while moves and releases get pixels.
      toolPanel.graphMousePressed(this, getxFromPix(x), getyFromPix(y));

      } // end mousePressed(x, y)


   public void mouseReleased(int x, int y) {

      toolPanel.graphMouseReleased(this, x, y);

      } // end mouseReleased(x, y)

   } // end Graph
