import java.awt.Font;
import java.awt.FontMetrics;

//******************************  Button  ***********************************

// a push button: a release over it after a press on it is a push

public class Button extends Control {

   private String text = "";
   private Font   font = U.sys12bold;
   private int    dx, dy;   // the text's shift from centred


   public Button(ToolPanel toolPanel) {

      super(toolPanel);

      } // end constructor


   public void setText(String text) { this.text = text; }
   public void setFont(Font font)   { this.font = font; }

   public void shiftText(int dx, int dy) {

      this.dx = dx;
      this.dy = dy;

      } // end shiftText(dx, dy)



   public void draw() {

      // Centres the text, then applies the shift from shiftText().
      FontMetrics fm = g.getFontMetrics(font);

      U.boxArea(g, left, getRight(), getBottom(), top, U.darkgray);
      g.setColor(U.litegray);
      g.drawRect(left, top, width, height);
      // Baseline at (height + ascent - descent)/2 centres the glyphs vertically: height 20, ascent
      // 12, descent 3 gives top + 14.
      U.plotText(g, font, text, left + (width - fm.stringWidth(text))/2 + dx,
                 top + (height + fm.getAscent() - fm.getDescent())/2 + dy, U.white);

      } // end draw()



   public void mouseReleased(int x, int y) {

      // The panel sends the release to the pressed control even off it, so this check makes a
      // release elsewhere no push.
      if (isInside(x, y))
         toolPanel.buttonMouseReleased(this);

      } // end mouseReleased(x, y)

   } // end Button
