/*
 * Starts the application through main, finds its window among the open frames, then drives the
 * controls with the same item and action events the toolkit would send, and checks that the
 * rocket, the fields and the output labels follow.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import org.junit.jupiter.api.Test;

class RocketFrameTest
{
  RocketFrame frame;

  //Picks an item as the user would; the toolkit then sends the event
  void choose(java.awt.Choice c, String item)
  {
    c.select(item);
    c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
  }

  void type(java.awt.TextField f, String text)
  {
    f.setText(text);
    f.dispatchEvent(new ActionEvent(f, ActionEvent.ACTION_PERFORMED, text));
  }

  @Test
  void controlsChangeRocketAndOutput() throws Exception
  {
    RocketFrame.main(new String[0]);
    for (Frame f : Frame.getFrames())
      if (f instanceof RocketFrame)
        frame=(RocketFrame)f;
    assertTrue(frame.isShowing());
    RocketParams r=frame.rocket;
    // Events run on the event thread, and the test waits for them, so every listener has finished
    // before the assertions read the rocket.
    EventQueue.invokeAndWait(() ->
    {
      choose(frame.stages, "2");
      choose(frame.engines[1], "D12-5");
      type(frame.bodylength, "50");
      // Text that is not a number leaves the starting three fins, and the field is rewritten with
      // 3.
      type(frame.finnumber, "four");
      frame.frombottom.setState(true);
      frame.frombottom.dispatchEvent(new ItemEvent(frame.frombottom, ItemEvent.ITEM_STATE_CHANGED, frame.frombottom, ItemEvent.SELECTED));
      choose(frame.stagesshowing, "1");
    });
    frame.dispose();

    assertEquals(2, r.getNumStages());
    assertEquals("C6-0", r.getEngine(1).name);  //Booster for the largest letter, C6-5 at start
    assertEquals("D12-5", r.getEngine(2).name);
    assertEquals(50, r.getBodyLength(), 1e-9);
    assertEquals(3, r.getFinNumber(), 1e-9);
    assertEquals("3", frame.finnumber.getText());
    // Going from one to two stages adds the 7 cm engine length to the fin length, so 6 becomes 13.
    assertEquals("13.0", frame.finlength.getText());
    assertEquals("CG: "+RocketCanvasTest.cm(r.cg[1]+7), frame.canvas.output.cglabel.getText());
  }
}
