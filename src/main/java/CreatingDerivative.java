/*
 * An applet that plots one of five functions and, as an x value moves across the window, traces
 * the function's first and second derivatives up to that x. A Tool panel holds the graph, slider,
 * buttons, checkboxes and function menu. Mouse callbacks change shared state (currentFunct, the
 * slider value, the cursor readout) and then repaint, and paint reads the slider into currentX and
 * redraws everything from that state. After each function change, setGraphAndxSlider must run so
 * the plot window, slider range and animation step match the per-function tables. Optional
 * overlays draw the tangent line and the second-order Taylor parabola at currentX.
 */
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JApplet;

//******************************  CreatingDerivative  ***********************************

public class CreatingDerivative extends JApplet {

   /**
    * Indices into the per-function rows of xminmax, yminmax, xtickSmLg and ytickSmLg, and the
    * values tested by the switches in getF, getdF and getdF2; the menu strings must stay in this
    * order.
    */
   private static final int FUNCT_SINE        = 0,   // sin(pi x)
                            FUNCT_COSINE      = 1,   // cos(pi x)
                            FUNCT_QUADRATIC   = 2,   // x - x^2
                            FUNCT_LOGARITHM   = 3,   // ln(x)
                            FUNCT_EXPONENTIAL = 4;   // exp(x/2)


   /**
    * Dim variants of the curve colors, picked as cGhost in plotF for the part of a curve right of
    * currentX; the order check there draws only the f(x) curve in its ghost color.
    */
   private static final Color  ghostCyan = new Color(0.0f, 0.2f, 0.2f),
                               ghostBrown = new Color(0.3f, 0.1f, 0.0f),
                               ghostGreen = new Color(0.0f, 0.2f, 0.0f);


   /**
    * Builds the single Tool panel at the same 780 by 527 size the applet is given and places it in
    * the content pane.
    */
   public void init() {

      Tool tool = new Tool(this, 780, 527);

      setSize(780, 527);
      getContentPane().add(tool);

      setVisible(true);

      } // end init()


   /**
    * The panel that owns every control and all drawing; its callbacks change currentFunct, the
    * cursor readout fields and the slider, and most end in repaint so paint rebuilds the frame
    * from that state.
    */
   static class Tool extends ToolPanel {

      /**
       * Moves the x slider between the current function's limits; its range and step are set by
       * setGraphAndxSlider.
       */
      private Animation animation;

      Graph fGraph;      // graphs the function curve
      Slider xSlider;    // controls the x value

      /**
       * animateButton toggles the animation; resetButton halts it and returns the slider to the
       * left limit.
       */
      Button animateButton,
             resetButton;

      /**
       * Tangent and parabola overlays, plus whether the first and second derivative curves,
       * markers and readouts are drawn.
       */
      Checkbox showTangentCheckbox,
               showParabolaCheckbox,
               dfCheckbox,
               df2Checkbox;

      Menu functionMenu;

      /**
       * Tables indexed by currentFunct: each xminmax and yminmax row is {min, max} of the plot
       * window, and each tick row is {small step, large step}, with the large step also used as
       * the label step.
       */
      double xminmax[][], yminmax[][],
             xtickSmLg[][], ytickSmLg[][];

      private int currentFunct; // 0 = sin(pi x),    1 = cos(pi x),
                                 // 2 = x - x^2      3 = ln x      4 = exp(x/2)
      private double currentX;

      /**
       * Formatted cursor coordinates shown beside the graph while the mouse is inside it; set in
       * graphMouseMoved.
       */
      String xString, fxString;
      /**
       * Cursor position in plot coordinates, used for the light gray crosshair lines in paint.
       */
      double xpos, fxpos;



      public Tool(CreatingDerivative applet, int windowWidth, int windowHeight) {
         super(windowWidth, windowHeight);
      
         animation = null;
      
      
         // The ln(x) row starts at 0.01 rather than 0, so ln(x), 1/x and -1/x^2 stay finite at the
         // left edge.
         xminmax = new double [][] {
                { -2, 2 }, { -2, 2 }, { -2, 3 },   { 0.01, 10 }, { -4, 6  } };
         yminmax = new double [][] {
                { -1.5, 1.5 },  { -1.5, 1.5 },  { -6, 5 }, { -4, 4 }, { -1, 14 } };
      
         xtickSmLg = new double [][] {
                { .25, .5 }, { .25, .5 }, { .25, .5 }, { .5, 1 }, { .5, 1 } };
         ytickSmLg = new double [][] {
                  { .5, 1 },   { .5, 1 },   { .5, 1 }, { .5, 1 }, { .5, 1 } };
      
      
         currentFunct = FUNCT_SINE;
         // Starts at the left end of the sine window, -2.
         currentX = xminmax[currentFunct][0];
      
         xString = "";
         fxString = "";
      
         xpos = 0.0;
         fxpos = 0.0;
      
      
            /** construct controls here **/
      
         fGraph = new Graph(this);
         controls.add(fGraph);
      
         xSlider = new Slider (this);
         controls.add(xSlider);
      
         animateButton = new Button(this);
         animateButton.setFont(U.sys13bold);
         animateButton.shiftText(1, -1);
         controls.add(animateButton);
      
         resetButton = new Button(this);
         resetButton.setFont(U.sys13bold);
         resetButton.shiftText(1, -1);
         controls.add(resetButton);
      
         showTangentCheckbox = new Checkbox(this);
         controls.add(showTangentCheckbox);

         showParabolaCheckbox = new Checkbox(this);
         controls.add(showParabolaCheckbox);
      
         dfCheckbox = new Checkbox(this);
         controls.add(dfCheckbox);
      
         df2Checkbox = new Checkbox(this);
         controls.add(df2Checkbox);
      
         functionMenu = new Menu(this);
         controls.add(functionMenu);
      
      
            /** init control parameters here **/
      
      
         fGraph.setBounds(worklft+120, worktop+45, 540, 320);
             fGraph.setxGridStep(100.0);
             fGraph.setxString("x");
             fGraph.setyGridStep(100.0);
             fGraph.setyString("y");
      
         // The slider sits 9 pixels below the graph and spans its full width; the two buttons
         // below take their positions from its edges.
         xSlider.setBounds(fGraph.getLeft(), fGraph.getBottom() + 9, 
                           fGraph.getWidth(), 26);
             xSlider.setHValueOffset(-2);
         xSlider.setLabelStep(0.0);
             xSlider.setColor(U.litegray);
         // Must come before setGraphAndxSlider, which sets this object's min, max and step; called
         // earlier, that method would dereference the null assigned above.
         animation = new Animation(this, xSlider);
         setGraphAndxSlider();
      
         animateButton.setBounds(xSlider.getLeft(), xSlider.getBottom() + 2, 23, 13);
            animateButton.setText(">>");
      
         resetButton.setBounds(xSlider.getRight() - 23, xSlider.getBottom() + 2, 23, 13);
            resetButton.setText("<<");
      
         showTangentCheckbox.setBounds(fGraph.getLeft() + 150, fGraph.getBottom() + 105, 12, 12); 
            showTangentCheckbox.setText("show tangent");
            showTangentCheckbox.setColor(U.brown);

         showParabolaCheckbox.setBounds(showTangentCheckbox.getLeft(),
                                       showTangentCheckbox.getTop() + 25, 12, 12); 
            showParabolaCheckbox.setText("show parabola");
            showParabolaCheckbox.setColor(U.green);
      
         // Entries follow FUNCT_ order, because menuMousePressed uses the chosen index directly as
         // currentFunct.
         String ss[] = { "f(x) = sin(x)",
                         "f(x) = cos(x)",
                         "f(x) = x - x^[2]      ",
                         "f(x) = ln(x)",
                         "f(x) = e^[x/2]" };
      
         functionMenu.setLeft(fGraph.getLeft());
         functionMenu.setTop(fGraph.getBottom() + 75);
      
         functionMenu.setStrings(ss);
         functionMenu.setChosenString(0);
         functionMenu.setSelectedTextColor(0, U.cyan);
            functionMenu.setTextColor(0, U.white);
      
      
         // The derivative checkboxes use the same 105 and 130 pixel rows as the tangent and
         // parabola boxes, which sit 150 pixels further right.
         dfCheckbox.setBounds(fGraph.getLeft(), fGraph.getBottom() + 105, 12, 12);
            dfCheckbox.setText("f '(x)");
            dfCheckbox.setColor(U.brown);
            dfCheckbox.sethTextOffset(5);
      
         df2Checkbox.setBounds(dfCheckbox.getLeft(), dfCheckbox.getTop() + 25, 12, 12);
            df2Checkbox.setText("f ''(x)");
            df2Checkbox.setColor(U.green);
            df2Checkbox.sethTextOffset(5);
      
         setVisible(true);
      
         } // end constructor

   
   
         /** Behavior **/
      
      public void closeAllMenus(Point pt) {
      
         // Scans every control and hides each Menu whose list is shown, repainting after each one.
         for (Control control : controls)
            if (control instanceof Menu)
               if (((Menu) control).isMenuShown()) {
                  ((Menu) control).setMenuShown(false);
                  repaint();
                  } // end if menu shown
      
         } // end closeAllMenus(pt)
   
   
   
      /**
       * Applies the currentFunct row of each table to the graph window, ticks and labels. It then
       * resets the slider range, puts the slider at the left limit and gives the animation 200
       * steps across the range: for sine (2 - (-2)) / 200 = 0.02, for ln (10 - 0.01) / 200 =
       * 0.04995.
       */
      public void setGraphAndxSlider() {
      
         fGraph.setPlotBounds(xminmax[currentFunct][0],
                              xminmax[currentFunct][1],
                              yminmax[currentFunct][0],
                              yminmax[currentFunct][1]
                              );
         fGraph.setxTickStep(xtickSmLg[currentFunct][0], xtickSmLg[currentFunct][1]);
         fGraph.setxLabelStep(xtickSmLg[currentFunct][1]);
         fGraph.setyTickStep(ytickSmLg[currentFunct][0], ytickSmLg[currentFunct][1]);
         fGraph.setyLabelStep(ytickSmLg[currentFunct][1]);
      
         xSlider.setMin(xminmax[currentFunct][0]);
         xSlider.setMax(xminmax[currentFunct][1]);
         xSlider.setValue(xminmax[currentFunct][0]);
         xSlider.setTickStep(xtickSmLg[currentFunct][0], xtickSmLg[currentFunct][1]);
      
         animation.setMin(xSlider.getMin());
         animation.setMax(xSlider.getMax());
         animation.setStep((xSlider.getMax() - xSlider.getMin()) / 200.0);
      
         // Sine and cosine are plotted against x with argument pi*x, so the graph gets hasPI and x
         // labels get no decimals; the other functions show one decimal on both axes.
         if ( (currentFunct == FUNCT_SINE) || (currentFunct == FUNCT_COSINE) ) {
            fGraph.hasPI = true;
            fGraph.setxLabelDecimalDigits(0);
            fGraph.setyLabelDecimalDigits(1);
            }
         else {
            fGraph.hasPI = false;
            fGraph.setxLabelDecimalDigits(1);
            fGraph.setyLabelDecimalDigits(1);
            } // end else
      
         } // end setGraphAndxSlider()


   
   
   
         /** Mouse **/
         
      
      public void toolMousePressed(int x, int y) {
      
         // A press anywhere except the animate button halts the animation.
         if (!animateButton.isInside(x, y))
            animation.halt();
      
         // A press outside the function menu closes any open menu list.
         if (!functionMenu.isInside(x, y)) {
            closeAllMenus(new Point(x, y));
            repaint();
            }
      
         } // end toolMousePressed(x, y)
   
   
   
      /**
       * A release is treated as a final move, so the readout shows where the button came up.
       */
      public void graphMouseReleased(Graph graph, int x, int y) {
      
         graphMouseMoved(graph, x, y);

         } // end graphMouseReleased(graph, x, y)
   
   
   
      public void graphMouseMoved(Graph graph, int x, int y) {
      
         // While a menu list is open, cursor motion leaves xpos, fxpos and the readout strings
         // unchanged.
         if (!areMenusOpen()) {
         
            if (graph == fGraph) {
               xpos = fGraph.getxFromPix(x);
               fxpos = fGraph.getyFromPix(y);

               // For sine and cosine the shown x is the function's argument, PI times the plot
               // coordinate; a cursor at plot x 0.5 shows 1.5708 formatted by U.places2.
               if ( (currentFunct == FUNCT_SINE) || (currentFunct == FUNCT_COSINE) ) {
                  xString = U.places2.format(Math.PI*xpos);
                  fxString = U.places2.format(fxpos);
                  }
               else {
                  xString = U.places2.format(xpos);
                  fxString = U.places2.format(fxpos);
                  } // end else
               } // end if current graph

            repaint();
         
            } // end if no menus are open
      
         } // end graphMouseMoved(graph, x, y)
   
   
   
      /**
       * Presses only trigger a repaint; coordinates come from graphMouseMoved.
       */
      public void graphMousePressed(Graph graph, double x, double y) {
      
         repaint();
         
         } // end graphMousePressed(graph, x, y)
   
   
   
      /**
       * paint reads the slider value into currentX, so a repaint is all a slider change needs.
       */
      public void sliderMousePressed(Slider slider) {
      
         repaint();
         } // end sliderMousePressed(slider)
   
   
   
      public void sliderMouseDragged(Slider slider) {
      
         // Dragging is handled the same way as pressing.
         sliderMousePressed(slider);
         
         } // end sliderMouseDragged(slider)
   
   
   
      public void buttonMouseReleased(Button button) {
      
         // Captured before the branch so the last case can write the same value back and update
         // currentX from it.
         double value = xSlider.getValue();
      
         if (button == animateButton)
            animation.toggle();
      
         else if (button == resetButton) {
            animation.halt();
            // Reset returns x to the current function's left limit, for example 0.01 for ln(x).
            xSlider.setValue(xminmax[currentFunct][0]);
            } // end else if reset button
      
         else {
            xSlider.setValue(value);
            currentX = xSlider.getValue();
         
            } // end else
      
         repaint();
      
         } // end buttonMouseReleased(button)
   
   
   
      public void menuMousePressed(Menu menu) {
      
         // Acts only when isMenuShown() is false at this point. The chosen index then becomes
         // currentFunct, and the window, slider and animation are reconfigured before currentX is
         // read back.
         if (!menu.isMenuShown()) {
         
            currentFunct = functionMenu.getChosenString();
         
            setGraphAndxSlider();
            // setGraphAndxSlider put the slider at the left limit, so currentX restarts there for
            // the new function.
            currentX = xSlider.getValue();
            repaint();
         
            } // end if menu hidden
      
         } // end menuMousePressed(menu)
   
   
   
      public void checkboxMousePressed(Checkbox checkbox) {
      
         repaint();
         
         } // end checkboxMousePressed(checkbox)
   
   
   
         /** Graphics **/
      
   
      double roundToZero(double x) {
      
         // Magnitudes below 0.00001 become 0.0, so a result such as sin(PI * 1) ≈ 1.2e-16 is
         // printed as zero rather than as a tiny signed number.
         if (Math.abs(x) < 0.00001)
            x = 0.0;
         return x;
      
         } // end roundToZero(x)




      /**
       * Paints back to front: background, graph and controls, then curves and overlays, markers
       * and readouts, the cursor crosshair, and the menu last.
       */
      public void paint(Graphics graphics) {   // repaints the entire frame

         U.boxArea(graphics, 0, 780, 527, 0, U.background);

         // currentX is refreshed from the slider on every paint, which covers slider presses and
         // drags that only call repaint.
         currentX = xSlider.getValue();   // drag

         ///			The main graph

         fGraph.setGraphics(graphics);
         fGraph.draw(pl);

         xSlider.setGraphics(graphics);
         xSlider.draw();

         animateButton.setGraphics(graphics);
         animateButton.draw();
         resetButton.setGraphics(graphics);
         resetButton.draw();

         dfCheckbox.setGraphics(graphics);
         dfCheckbox.draw();

         df2Checkbox.setGraphics(graphics);
         df2Checkbox.draw();

         showTangentCheckbox.setGraphics(graphics);
         showTangentCheckbox.draw();

         showParabolaCheckbox.setGraphics(graphics);
         showParabolaCheckbox.draw();

         // After pl.clear() the graph is drawn again just before the curves, which are then
         // painted over it.
         pl.clear();
            fGraph.setGraphics(graphics);
            fGraph.draw(pl);

         // The f curve is always drawn; the derivative curves, tangent and parabola follow their
         // checkboxes, and each one drawn later overlays the earlier ones.
         plotF(fGraph, graphics, 0, U.cyan);
         if (dfCheckbox.isChecked())
            plotF(fGraph, graphics, 1, U.brown);
         if (df2Checkbox.isChecked())
            plotF(fGraph, graphics, 2, U.green);
         if (showTangentCheckbox.isChecked())
            plotTangent(fGraph, graphics, U.darkerBrown);
         if (showParabolaCheckbox.isChecked())
            plotParabola(fGraph, graphics, U.darkerGreen);

         // a, b and c are f, f' and f'' at x0; for sine and cosine, b and c are taken with respect
         // to the argument pi*x.
         double x0 = currentX,
                a = getF(x0),
                b = getdF(x0),
                c = getdF2(x0);
            
         String x0String;
            // The label shows the function's argument, so for sine at x0 = 0.5 it reads the
            // formatted value of 1.5708.
            if ((currentFunct == FUNCT_SINE) || (currentFunct == FUNCT_COSINE))
               x0String = U.places2.format(Math.PI*x0);
            else
               x0String = U.places2.format(x0);



         String s1st = "f(" + x0String + ")"
                     +  " = " + U.places2.format(roundToZero(a)),
                s2nd = "f '(" + x0String + ")"
                     +  " = " + U.places2.format(roundToZero(b)),                     
                s3rd = "f ''(" + x0String + ")"
                     +  " = " + U.places2.format(roundToZero(c));

         // Drop lines rise from the bottom of the window to each value. They are skipped when x
         // sits exactly on either window edge, as it does right after a reset or a function
         // change.
         if (!((currentX == fGraph.getxMin()) || (currentX == fGraph.getxMax()))) {
            U.drawClippedLine(graphics, fGraph, x0, fGraph.getyMin(), x0, a, U.darkgray);
            if (dfCheckbox.isChecked())
               U.drawClippedLine(graphics, fGraph, x0, fGraph.getyMin(), x0, b, U.darkgray);
            if (df2Checkbox.isChecked())
               U.drawClippedLine(graphics, fGraph, x0, fGraph.getyMin(), x0, c, U.darkgray);
            } // end if current x is inside x-axis bounds

         // Diamond markers sit at (x0, value); the three readouts are stacked 88, 115 and 140
         // pixels below the graph.
         U.drawClippedDiamond(graphics, fGraph, x0, a, U.cyan);
            U.plotText(graphics, U.sys12bold,
                       s1st, fGraph.getLeft()  + 340, fGraph.getBottom() + 88, U.cyan);
         if (dfCheckbox.isChecked()) {
            U.drawClippedDiamond(graphics, fGraph, x0, b, U.brown);
            U.plotText(graphics, U.sys12bold,
                       s2nd, fGraph.getLeft()  + 340, fGraph.getBottom() + 115, U.brown);
            } // end if df checkbox is checked
         if (df2Checkbox.isChecked()) {
            U.drawClippedDiamond(graphics, fGraph, x0, c, U.green);
            U.plotText(graphics, U.sys12bold,
                       s3rd, fGraph.getLeft()  + 340, fGraph.getBottom() + 140, U.green);
            } // end if df2 checkbox is checked



         // While the cursor is over the graph, light gray crosshair lines span the window and the
         // cursor's coordinates are printed right of the graph.
         if (fGraph.isMouseInside()) {

            U.drawClippedLine(graphics, fGraph,
                              fGraph.getxMin(), fxpos,
                              fGraph.getxMax(), fxpos, U.litegray);
            U.drawClippedLine(graphics, fGraph,
                              xpos, fGraph.getyMin(),
                              xpos, fGraph.getyMax(), U.litegray);

            FontMetrics    fm = graphics.getFontMetrics(U.sys12bold);
            // Values start after the wider of the two labels, so the x and y numbers line up.
            int            lx = Math.max(fm.stringWidth("x = "), fm.stringWidth("y = "));
                             
                                    // x & y
            U.plotText(graphics, U.sys12bold, "x = ",
                       fGraph.getRight(), fGraph.getBottom() + 88, U.litegray);
            U.plotText(graphics, U.sys12bold, "y = " ,
                       fGraph.getRight(), fGraph.getBottom() + 115, U.litegray);

                                    // x and y values
            U.plotText(graphics, U.sys12bold, xString,
                       fGraph.getRight() + lx, fGraph.getBottom() + 88, U.litegray);
            U.plotText(graphics, U.sys12bold, fxString,
                       fGraph.getRight() + lx, fGraph.getBottom() + 115, U.litegray);

            } // end if inside


         // Drawn last so an open menu list appears above the graph and the curves.
         functionMenu.setGraphics(graphics);
         functionMenu.draw();

         } // end paint(graphics)




         /**  Functional Behavior **/


      // gets secant slope

      double getSecantSlope(double x, double xo, double fx, double fxo) { 
      
         // For sine and cosine both x values are scaled by PI, so the slope is per unit of
         // argument, matching getdF. For sine with x = 0.5, xo = 0, fx = 1 and fxo = 0, the slope
         // is 1 / (PI/2) ≈ 0.6366; equal x and xo give an infinite or NaN result.
         if ( (currentFunct == FUNCT_SINE) || (currentFunct == FUNCT_COSINE) ) {
            x *= Math.PI;
            xo *= Math.PI;
            }
         return (fx - fxo)/(x - xo);
         
         } // end getSecantSlope(x, xo, fx, fxo)
   
   
      // draw any line by secant slope
   
      public void drawLine(Graphics g, double x, double fx, double slope, Color c) {
      
         // Extends a line with the given slope from (x, fx) to both window edges, with distances
         // scaled by PI for sine and cosine. With slope 2 and x one unit right of xMin (non-trig),
         // the left endpoint is fx - 2.
         double dxNeg = x - fGraph.getxMin(),
                dxPos = fGraph.getxMax() - x;
      
         if ( (currentFunct == FUNCT_SINE) || (currentFunct == FUNCT_COSINE) ) {
            dxNeg *= Math.PI;
            dxPos *= Math.PI;
            }
      
         U.drawClippedLine(g, fGraph,
                           fGraph.getxMin(),
                           fx - slope*dxNeg,
                           fGraph.getxMax(),
                           fx + slope*dxPos,
                           c);
      
         } // end drawLine(g, x, fx, slope, c)
   
   
   
      // test for in graph bounds
      
      public boolean inBounds(double x, double fx) {
      
         // Inclusive on all four window edges.
         return (fGraph.getxMin() <= x  &&  x <= fGraph.getxMax()  && 
                 fGraph.getyMin() <= fx  &&  fx <= fGraph.getyMax());
      
         } // end inBounds(x, fx)
   
   
   
   
      /** findings bounds to the right **/


      public double getUpperBound(double x) {
      
         // Walks right one pixel column at a time, recomputing f, until the point leaves the
         // window, and returns the first x found outside it; if (x, f(x)) is already outside, x
         // comes back unchanged.
         int xpix = fGraph.getxPix(x);
      
         double fx = getF(x);
      
         xpix++;
         while (inBounds(x, fx)) {
            x = fGraph.getxFromPix(xpix);
            fx = getF(x);
            xpix++;
            } // end while in bounds
      
         return x;
      
         } // end getUpperBound(x)
   
   
   
      /**
       * Mirror of getUpperBound, walking left one pixel column at a time.
       */
      public double getLowerBound(double x) {
      
         int xpix = fGraph.getxPix(x);
      
         double fx = getF(x);
      
         xpix--;
         while (inBounds(x, fx)) {
            x = fGraph.getxFromPix(xpix);
            fx = getF(x);
            xpix--;
            } // end while in bounds
      
         return x;
      
         } // end getLowerBound(x)
   
      
   
   
   
      /** plot function and its two derivative trajectories **/
      
      
      public void plotF(Graph graph, Graphics g, int order, Color c) {
      
         // Samples the chosen curve once per pixel column from the graph's left edge to its right
         // edge and joins neighbouring samples with clipped lines.
         int xpix,
             xpixLeft = graph.getLeft(),
             xpixRight = graph.getRight();
             
         double x0, x1, fx0, fx1;


         Color cGhost;      
         x0 = graph.getxFromPix(xpixLeft);
         // order 0 selects f, order 1 selects f', and any other value selects f''.
         if (order == 0) {
            fx0 = getF(x0);
            cGhost = ghostCyan;
            }
         else {
            if (order == 1) {
               fx0 = getdF(x0);
               cGhost = ghostBrown;
               }
            else {
               fx0 = getdF2(x0);
               cGhost = ghostGreen;
               }
            } // end else 1st or 2nd derivative
      
         xpix = xpixLeft + 1;
         while (xpix <= xpixRight) {
         
            x1 = graph.getxFromPix(xpix);

            if (order == 0)
               fx1 = getF(x1);
            else {
               if (order == 1)
                  fx1 = getdF(x1);
               else
                  fx1 = getdF2(x1);
               } // end else 1st or 2nd derivative
         
            // Segments ending at or left of currentX use the full color; beyond it only f is
            // drawn, in its ghost color, so the derivative curves grow as x advances. For sine
            // with currentX = 0, f is bright on [-2, 0] and dim on (0, 2], while f' stops at 0.
            if (x1 <= currentX)
               U.drawClippedLine(g, graph, x0, fx0, x1, fx1, c);
            else {
               if (order == 0)
                  U.drawClippedLine(g, graph, x0, fx0, x1, fx1, cGhost);
               } // end else ghost trajectory
         
            // The right sample becomes the next segment's left sample, so each column's value is
            // computed once.
            x0 = x1;
            fx0 = fx1;
         
            xpix++;
         
            } // end while 
      
         } // end plotF(graph, g, order, c)


   
      /**
       * Draws the tangent at currentX across the whole window, only when f(currentX) lies within
       * the y range; getTangent gives its heights at the two x edges.
       */
      public void plotTangent(Graph graph, Graphics g, Color c) {
      
         double x0, xa, xb,
                fx, fxa, fxb;
      
         x0 = currentX;
         fx = getF(x0);
      
         if ( (graph.getyMin() <= fx) && (fx <= graph.getyMax()) ) {
         
            xa = graph.getxMin();
            fxa = getTangent(xa, x0);
         
            xb = graph.getxMax();
            fxb = getTangent(xb, x0);
         
            U.drawClippedLine(g, graph, xa, fxa, xb, fxb, c);
         
            } // end if current function value is within the y-axis range
      
         } // end plotTangent(graph, g, c)
   
   
   
      /**
       * Traces the parabola at currentX pixel by pixel, rightward and then leftward from
       * currentX's column. Each pass stops at the graph edge or after the first sample outside the
       * y range; that last segment is still drawn, and the clipped draw trims it.
       */
      public void plotParabola(Graph graph, Graphics g, Color c) {
      
      
         double x0, x1, fx0, fx1;
               
         x0 = currentX;
         x1 = x0;
         int xpix = graph.getxPix(x1);

         fx1 = getParabola(x1, x0);
         
         xpix += 1;      
         while ((xpix <= graph.getRight())  &&
                (graph.getyMin() <= fx1)  &&  (fx1 <= graph.getyMax())) {

            x0 = x1;
            fx0 = fx1;
         
            x1 = graph.getxFromPix(xpix);
            fx1 = getParabola(x1, currentX);
         
            U.drawClippedLine(g, graph, x0, fx0, x1, fx1, c);
      
            xpix++;
         
            } // end while within screen edges      
      
      
         // The leftward pass restarts from currentX, where the parabola equals f(currentX).
         x0 = currentX;
         x1 = x0;
         xpix = graph.getxPix(x1);
         
         fx1 = getParabola(x1, x0);
         
         xpix -= 1;      
         while ( (xpix >= graph.getLeft()) && (graph.getyMin() <= fx1)
                 && (fx1 <= graph.getyMax()) ) {

            x0 = x1;
            fx0 = fx1;
            
            x1 = graph.getxFromPix(xpix);
            fx1 = getParabola(x1, currentX);
            
            U.drawClippedLine(g, graph, x0, fx0, x1, fx1, c);
      
            xpix--;
         
            } // end while within screen edges      
         
      
         } // end plotParabola(graph, g, c)
   
   
   
      /** functions of function values **/
      
   
      public double getF(double x) {
      
         // Evaluates the selected function; an unknown currentFunct yields 0.0. Sine and cosine
         // take pi*x, so plot x = 0.5 gives sin(PI/2) = 1. Math.log gives -Infinity at 0 and NaN
         // below it.
         double fx = 0.0;
      
         switch (currentFunct) {
            case FUNCT_SINE:
               {
               fx = Math.sin(Math.PI * x);
               break;
               }
            case FUNCT_COSINE:
               {
               fx = Math.cos(Math.PI * x);
               break;
               }
            case FUNCT_QUADRATIC:
               {
               fx = x - x * x;
               break;
               }
            case FUNCT_LOGARITHM:
               {
               fx = Math.log(x);
               break;
               }
            case FUNCT_EXPONENTIAL:
               {
               fx = Math.exp(x/2);
               break;
               }
            } // end switch

         return fx;
         
         } // end getF(x)
   

   
      /**
       * For sine and cosine the derivative is taken with respect to the argument pi*x, with no
       * factor of PI; this is why the tangent, parabola, secant and line code multiply x offsets
       * by PI. For the exponential at x = 0 it gives 0.5.
       */
      public double getdF(double x) {
      
         double fx = 0.0;
      
         switch (currentFunct) {
            case FUNCT_SINE:
               {
               fx = Math.cos(Math.PI * x);
               break;
               }
            case FUNCT_COSINE:
               {
               fx = - Math.sin(Math.PI * x);
               break;
               }
            case FUNCT_QUADRATIC:
               {
               fx = 1 - 2 * x;
               break;
               }
            case FUNCT_LOGARITHM:
               {
               fx = 1/x;
               break;
               }
            case FUNCT_EXPONENTIAL:
               {
               fx = .5 * Math.exp(x/2);
               break;
               }
            } // end switch

         return fx;
         
         } // end getdF(x)
   

   
      /**
       * Same basis as getdF: for the quadratic it is the constant -2, and for ln at x = 0.5 it is
       * -1 / 0.25 = -4.
       */
      public double getdF2(double x) {
      
         double fx = 0.0;
      
         switch (currentFunct) {
            case FUNCT_SINE:
               {
               fx = -Math.sin(Math.PI * x);
               break;
               }
            case FUNCT_COSINE:
               {
               fx = -Math.cos(Math.PI * x);
               break;
               }
            case FUNCT_QUADRATIC:
               {
               fx = -2;
               break;
               }
            case FUNCT_LOGARITHM:
               {
               fx = -1/(x*x);
               break;
               }
            case FUNCT_EXPONENTIAL:
               {
               fx = .25 * Math.exp(x/2);
               break;
               }
            } // end switch

         return fx;
         
         } // end getdF2(x)


   
   
      /**  lines for secants and parabolas **/
   
      public double getTangent(double x, double x0) {
      
         // Linear Taylor value f(x0) + f'(x0)*dx, where dx is x - x0, times PI for sine and
         // cosine. For sine with x0 = 0 and x = 0.5: dx = PI/2, f = 0, f' = 1, giving about
         // 1.5708.
         if ( (currentFunct == FUNCT_SINE) || (currentFunct == FUNCT_COSINE) )
            x = Math.PI*(x - x0);
         else
            x = x - x0;
      
         return getF(x0) + getdF(x0) * x;
         
         } // end getTangent(x, x0)
   
      
   
      /**
       * Second-order Taylor value with dx scaled as in getTangent. For the quadratic with x0 = 1
       * and x = 3: dx = 2, f = 0, f' = -1, f'' = -2, giving 0 - 2 - 4 = -6, which equals 3 - 9
       * exactly.
       */
      public double getParabola(double x, double x0) {
      
         if ( (currentFunct == FUNCT_SINE) || (currentFunct == FUNCT_COSINE) )
            x = Math.PI*(x - x0);
         else
            x = x - x0;
      
         return getF(x0) + getdF(x0) * x + getdF2(x0) * x*x/2;
         
         } // end getParabola(x, x0)


      } // end Tool
   
   } // end CreatingDerivative


//******************************  CreatingDerivative; end of file  ******************************
