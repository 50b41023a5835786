import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class RocketCanvasTest
{
  //Two stages on 7 cm, 24 g engines, 100 g payload, four 6x4 fins
  static RocketParams rocket()
  {
    Engine e=RocketParamsTest.engine("C6-0", 24);
    return new RocketParams(2, 0.3, 0.05, new Engine[] {e, e, null}, 100, 30, 2.5, 7, 6, 4, 0, 4, 30, 0.75);
  }

  static String cm(double v)
  {
    return String.format("%.2f", v)+" cm";
  }

  @Test
  void stagesShowingFillsOutput()
  {
    RocketParams r=rocket();
    CgCpMOutput output=new CgCpMOutput();
    RocketCanvas canvas=new RocketCanvas(r, 100, 2, false, output);
    assertEquals("CG: "+cm(r.cg[0]), output.cglabel.getText());

    canvas.setNumStagesShowing(1);
    assertEquals("CG: "+cm(r.cg[1]), output.cglabel.getText());
    assertEquals("Mass: "+String.format("%.3f", r.mass[1])+" kg", output.masslabel.getText());

    canvas.displayValuesFromBottomOfRocket=true;
    canvas.setNumStagesShowing(1);
    assertEquals("CG: "+cm(r.cg[1]+7), output.cglabel.getText());
    assertEquals("CP: "+cm(r.cp[1]+7), output.cplabel.getText());
  }

  static int rgb(BufferedImage img, int x, int y)
  {
    return img.getRGB(x, y)&0xffffff;
  }

  @Test
  void paintDrawsRocketToScale() throws Exception
  {
    RocketParams r=rocket();
    RocketCanvas canvas=new RocketCanvas(r, 100, 2, false, new CgCpMOutput());
    Frame frame=new Frame();
    frame.add(canvas);
    frame.setSize(320, 400);
    frame.setVisible(true);
    BufferedImage full=new BufferedImage(300, 350, BufferedImage.TYPE_INT_RGB);
    BufferedImage top=new BufferedImage(300, 350, BufferedImage.TYPE_INT_RGB);
    EventQueue.invokeAndWait(() ->
    {
      canvas.paint(full.getGraphics());
      canvas.setNumStagesShowing(1);
      canvas.paint(top.getGraphics());
    });
    frame.dispose();

    //5 px/cm: body x 30..42 from row 325 up 150 px, nose cone 35 px above it, fins 20x30 px
    int green=0x00ff00, black=0, white=0xffffff, purple=0x9400d3;
    assertEquals(green, rgb(full, 31, 180));
    assertEquals(white, rgb(full, 44, 180));
    assertEquals(Color.red.getRGB()&0xffffff, rgb(full, 36, 160));
    assertEquals(white, rgb(full, 36, 135));
    assertEquals(black, rgb(full, 25, 320));
    assertEquals(black, rgb(full, 47, 320));
    assertEquals(white, rgb(full, 5, 320));
    //Booster line 35 px up: dashes of 3 px with gaps between
    assertEquals(purple, rgb(full, 31, 290));
    assertEquals(green, rgb(full, 35, 290));
    assertEquals(purple, rgb(full, 37, 290));

    //CG marker: upper right quarter filled, upper left not; CP marker: centre dot
    int cgy=325-(int)(5*r.cg[0]), cpy=325-(int)(5*r.cp[0]);
    assertEquals(black, rgb(full, 40, cgy-3));
    assertNotEquals(black, rgb(full, 32, cgy-3));
    assertEquals(black, rgb(full, 36, cpy));
    assertNotEquals(black, rgb(full, 40, cpy-3));

    //Showing the top stage, markers still sit on the full drawing, 7 cm up
    assertEquals(black, rgb(top, 36, 325-(int)(5*(r.cp[1]+7))));
    assertNotEquals(black, rgb(top, 36, cpy));
  }
}
