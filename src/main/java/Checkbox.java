import java.awt.Color;

//******************************  Checkbox  ***********************************

// a box that a press checks or unchecks, with its text to the right

public class Checkbox extends Control {

   private String  text = "";
   private Color   color = U.white;   // the mark's and the text's
   private int     hTextOffset = 8;   // pixels between the box and its text
   private boolean checked = false;


   public Checkbox(ToolPanel toolPanel) {

      super(toolPanel);

      } // end constructor


   public void setText(String text)        { this.text = text; }
   public void setColor(Color color)       { this.color = color; }
   public void sethTextOffset(int offset)  { hTextOffset = offset; }
   public boolean isChecked()              { return checked; }



   public void draw() {

      g.setColor(U.litegray);
      g.drawRect(left, top, width, height);
      // The mark is inset 3 px at the top and left and 2 at the bottom and right, because drawRect
      // spans width + 1 pixels.
      if (checked)
         U.boxArea(g, left + 3, getRight() - 2, getBottom() - 2, top + 3, color);
      // The text's baseline sits on the box's bottom edge.
      U.plotText(g, U.sys12bold, text, getRight() + hTextOffset, getBottom(), color);

      } // end draw()



   public void mousePressed(int x, int y) {

      // Toggled before the hook, so the hook reads the new state through isChecked().
      checked = !checked;
      toolPanel.checkboxMousePressed(this);

      } // end mousePressed(x, y)

   } // end Checkbox
