import java.awt.Color;

//******************************  Slider  ***********************************

// a horizontal scale whose value is set by pressing or dragging on it

public class Slider extends Control {

   private double min = 0, max = 1, value = 0,
                  smallTick, largeTick,
                  labelStep;   // 0: no number labels

   private int    hValueOffset = 0;   // moves the value mark horizontally, in pixels

   private Color  color = U.white;


   public Slider(ToolPanel toolPanel) {

      super(toolPanel);

      } // end constructor



      /** Parameters **/

   public void setMin(double min)     { this.min = min; }
   public void setMax(double max)     { this.max = max; }
   public void setValue(double value) { this.value = value; }
   public double getMin()             { return min; }
   public double getMax()             { return max; }
   public double getValue()           { return value; }

   public void setTickStep(double small, double large) { smallTick = small;  largeTick = large; }
   public void setLabelStep(double step)               { labelStep = step; }
   public void setHValueOffset(int offset)             { hValueOffset = offset; }
   public void setColor(Color color)                   { this.color = color; }


   private int getPix(double v) {

      // Same linear map as Graph.getxPix(); min equal to max divides by zero.
      return left + (int) Math.round((v - min)*width/(max - min));

      } // end getPix(v)



      /** Graphics **/

   public void draw() {

      int axis = top + 8;

      g.setColor(color);   // the scale, its ticks and the value mark
      g.drawLine(left, axis, getRight(), axis);
      for (double v : multiples(min, max, smallTick)) {
         int length = isMultiple(v, largeTick) ? 5 : 2;
         g.drawLine(getPix(v), axis, getPix(v), axis + length);
         } // end for ticks
      for (double v : multiples(min, max, labelStep))
         U.plotText(g, U.sys12bold, U.places2.format(v), getPix(v) - 12, getBottom(), color);

      // The mark is 5 by 16 px from top, its left edge at the value's pixel plus hValueOffset.
      g.fillRect(getPix(value) + hValueOffset, top, 5, 16);

      } // end draw()



      /** Mouse **/

   private void setValueFromPix(int x) {

      // Clamped to [min, max], so dragging past an end gives that end. Not snapped to ticks.
      value = Math.max(min, Math.min(max, min + (x - left)*(max - min)/width));

      } // end setValueFromPix(x)


   public void mousePressed(int x, int y) {

      // The value is set before the hook, so the hook reads the new one.
      setValueFromPix(x);
      toolPanel.sliderMousePressed(this);

      } // end mousePressed(x, y)


   public void mouseDragged(int x, int y) {

      setValueFromPix(x);
      toolPanel.sliderMouseDragged(this);

      } // end mouseDragged(x, y)

   } // end Slider
