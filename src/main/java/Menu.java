import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Arrays;

//******************************  Menu  ***********************************

// a drop-down list: closed it shows the chosen string, open all of them;
// ^[...] in a string is drawn as a superscript

public class Menu extends Control {

   private static final Font font = U.sys12bold,
                             superscriptFont = new Font("SansSerif", Font.BOLD, 9);

   private String  strings[] = {};
   private Color   textColors[], selectedTextColors[];
   private int     chosen = 0,
                   rowHeight;
   private boolean menuShown = false;


   public Menu(ToolPanel toolPanel) {

      super(toolPanel);
      // One row is the font's line height plus 2. Closed, the menu is one row tall.
      rowHeight = toolPanel.getFontMetrics(font).getHeight() + 2;
      height = rowHeight;

      } // end constructor



      /** Parameters **/

   public void setLeft(int left) { this.left = left; }
   public void setTop(int top)   { this.top = top; }

   public void setStrings(String strings[]) {

      this.strings = strings;
      // Every colour is reset to white, so setTextColor() and setSelectedTextColor() must come
      // after this. An empty array gives width 0.
      textColors = new Color[strings.length];
      selectedTextColors = new Color[strings.length];
      Arrays.fill(textColors, U.white);
      Arrays.fill(selectedTextColors, U.white);
      width = 0;
      for (String s : strings)
         width = Math.max(width, drawString(null, s, 0, 0) + 12);

      } // end setStrings(strings)


   /**
    * Not range-checked; draw() indexes the colour and string arrays with it.
    */
   public void setChosenString(int i)                { chosen = i; }
   public int  getChosenString()                     { return chosen; }
   public void setTextColor(int i, Color c)          { textColors[i] = c; }
   public void setSelectedTextColor(int i, Color c)  { selectedTextColors[i] = c; }
   public boolean isMenuShown()                      { return menuShown; }

   public void setMenuShown(boolean shown) {

      menuShown = shown;
      height = shown ? rowHeight*strings.length : rowHeight;

      } // end setMenuShown(shown)



      /** Graphics **/

   // draws s with its superscripts from x on baseline y, unless graphics is null; gives its width

   private int drawString(Graphics graphics, String s, int x, int y) {

      int start = x, i;
      // Each "^[" needs a later ']'; without one j is -1 and substring throws. "x^[2]" draws "x",
      // then a raised small "2", then an empty rest.
      while ((i = s.indexOf("^[")) >= 0) {
         int j = s.indexOf(']', i);
         x += drawPiece(graphics, s.substring(0, i), font, x, y);
         x += drawPiece(graphics, s.substring(i + 2, j), superscriptFont, x, y - 5);
         s = s.substring(j + 1);
         } // end while superscripts
      return x + drawPiece(graphics, s, font, x, y) - start;

      } // end drawString(graphics, s, x, y)


   private int drawPiece(Graphics graphics, String s, Font f, int x, int y) {

      if (graphics != null) {
         graphics.setFont(f);
         graphics.drawString(s, x, y);
         } // end if drawing
      return toolPanel.getFontMetrics(f).stringWidth(s);

      } // end drawPiece(graphics, s, f, x, y)


   public void draw() {

      int ascent = toolPanel.getFontMetrics(font).getAscent();

      U.boxArea(g, left, getRight(), getBottom(), top, U.background);
      g.setColor(U.litegray);
      g.drawRect(left, top, width, height);
      if (!menuShown) {
         // Closed, it shows only the chosen string, in its selected colour, with a down arrow at
         // the right.
         g.setColor(selectedTextColors[chosen]);
         drawString(g, strings[chosen], left + 6, top + 1 + ascent);
         g.fillPolygon(new int[] { getRight() - 10, getRight() - 4, getRight() - 7 },
                       new int[] { top + 7, top + 7, top + 11 }, 3);   // the arrow
         }
      else
         for (int i = 0; i < strings.length; i++) {
            g.setColor(i == chosen ? selectedTextColors[i] : textColors[i]);
            drawString(g, strings[i], left + 6, top + i*rowHeight + 1 + ascent);
            } // end for each string

      } // end draw()



      /** Mouse **/

   public void mousePressed(int x, int y) {

      if (menuShown)
         chosen = Math.min((y - top)/rowHeight, strings.length - 1);
      // The choice is made before the menu shuts, so menuMousePressed() sees the new choice with
      // the list closed. A press on a closed menu opens it and keeps the choice.
      setMenuShown(!menuShown);
      toolPanel.menuMousePressed(this);
      toolPanel.repaint();

      } // end mousePressed(x, y)

   } // end Menu
