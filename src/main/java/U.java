import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

//******************************  U  ***********************************

// colours, fonts, number formats and drawing in a graph's coordinates

public class U {

   public static final Color background  = Color.black,
                             white       = Color.white,
                             litegray    = new Color(0.8f, 0.8f, 0.8f),
                             darkgray    = new Color(0.35f, 0.35f, 0.35f),
                             cyan        = Color.cyan,
                             brown       = new Color(0.9f, 0.55f, 0.2f),
                             darkerBrown = new Color(0.65f, 0.35f, 0.1f),
                             green       = new Color(0.2f, 0.9f, 0.2f),
                             darkerGreen = new Color(0.1f, 0.6f, 0.1f);

   public static final Font sys12bold = new Font("SansSerif", Font.BOLD, 12),
                            sys13bold = new Font("SansSerif", Font.BOLD, 13);

   /**
    * US symbols keep the '.' separator: -6.2832 gives "-6.28".
    */
   public static final DecimalFormat places2 =
                          new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));



   /**
    * Arguments run left, right, bottom, top. fillRect fills right - left columns, so the right
    * column and bottom row stay unfilled.
    */
   public static void boxArea(Graphics g, int left, int right, int bottom, int top, Color c) {

      g.setColor(c);
      g.fillRect(left, top, right - left, bottom - top);

      } // end boxArea(g, left, right, bottom, top, c)



   public static void plotText(Graphics g, Font font, String text, int x, int y, Color c) {

      g.setFont(font);
      g.setColor(c);
      g.drawString(text, x, y);

      } // end plotText(g, font, text, x, y, c)



   // the part of the segment (x0, y0)-(x1, y1) inside the graph's plot bounds

   public static void drawClippedLine(Graphics g, Graph graph,
                                      double x0, double y0, double x1, double y1, Color c) {

      // Liang-Barsky clipping: a point is (x0, y0) + t*(dx, dy), t in [0, 1], and edge i keeps
      // p[i]*t <= q[i].
      double dx = x1 - x0,
             dy = y1 - y0,
             t0 = 0.0,
             t1 = 1.0;
      double p[] = { -dx, dx, -dy, dy },
             q[] = { x0 - graph.getxMin(), graph.getxMax() - x0,
                     y0 - graph.getyMin(), graph.getyMax() - y0 };

      // Edges with p < 0 are where the line enters and raise t0; those with p > 0 are where it
      // leaves and lower t1.
      for (int i = 0; i < 4; i++) {
         if (p[i] == 0.0) {
            if (q[i] < 0.0)
               return;   // parallel to this edge and outside it
            }
         else if (p[i] < 0.0)
            t0 = Math.max(t0, q[i]/p[i]);
         else
            t1 = Math.min(t1, q[i]/p[i]);
         } // end for each edge

      // Written as !(t0 <= t1) so a not-a-number from infinite input also returns. (0, 0) to (8,
      // 3) against x <= 2 gives t1 = 2/8 and ends at (2, 0.75).
      if (!(t0 <= t1))
         return;   // outside, or not a number

      g.setColor(c);
      g.drawLine(graph.getxPix(x0 + t0*dx), graph.getyPix(y0 + t0*dy),
                 graph.getxPix(x0 + t1*dx), graph.getyPix(y0 + t1*dy));

      } // end drawClippedLine(g, graph, x0, y0, x1, y1, c)



   public static void drawClippedDiamond(Graphics g, Graph graph, double x, double y, Color c) {

      // Only the centre is tested, edges included, so a diamond on the border reaches up to 4 px
      // past the box.
      if ((graph.getxMin() <= x) && (x <= graph.getxMax())
          && (graph.getyMin() <= y) && (y <= graph.getyMax())) {
         int px = graph.getxPix(x),
             py = graph.getyPix(y);
         g.setColor(c);
         g.fillPolygon(new int[] { px - 4, px, px + 4, px }, new int[] { py, py - 4, py, py + 4 }, 4);
         } // end if inside

      } // end drawClippedDiamond(g, graph, x, y, c)

   } // end U
