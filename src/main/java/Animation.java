import javax.swing.Timer;

//******************************  Animation  ***********************************

// moves a slider's value step by step toward max, repainting the tool after each step

public class Animation {

   /**
    * Not checked against min or max; advance() clamps the result, not the step.
    */
   private ToolPanel toolPanel;
   private Slider    slider;
   private double    min, max, step;
   private Timer     timer;


   public Animation(ToolPanel toolPanel, Slider slider) {

      this.toolPanel = toolPanel;
      this.slider = slider;
      // Fires every 20 ms on the Swing event thread, so advance() runs there.
      timer = new Timer(20, e -> advance());

      } // end constructor


   public void setMin(double min)   { this.min = min; }
   public void setMax(double max)   { this.max = max; }
   public void setStep(double step) { this.step = step; }



   public void toggle() {

      if (timer.isRunning())
         timer.stop();
      else
         timer.start();

      } // end toggle()


   public void halt() {

      timer.stop();

      } // end halt()


   private void advance() {

      // A value below min jumps to min first: at -3 with min -2 and step 0.1 the first tick gives
      // -2.
      double value = Math.max(min, slider.getValue() + step);
      // Reaching or passing max clamps to max and stops the timer. With a step of 0 or less it
      // runs until halted.
      if (value >= max) {
         value = max;
         halt();
         } // end if at the end
      slider.setValue(value);
      toolPanel.repaint();

      } // end advance()

   } // end Animation
