/*
 * Builds rockets from fixed dimensions and checks the derived per-stage arrays: CG, CP and mass of
 * a single stage, how lengths and fins shrink on upper stages, and how setNumStages inserts and
 * removes boosters.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class RocketParamsTest
{
  static Engine engine(String name, double mass)
  {
    return new Engine(name, 1.8, 7, mass, 12, 14, 4, 0.2, 1.8, 5, false);
  }

  //30 cm body, 2.5 cm wide, 7 cm nose cone, 6x4 fins, 10 g payload
  static RocketParams rocket(int stages, Engine[] engines, double fh, int fn)
  {
    return new RocketParams(stages, 0.3, 0.05, engines, 10, 30, 2.5, 7, 6, 4, fh, fn, 30, 0.75);
  }

  @Test
  void oneStageCgCpAndMass()
  {
    RocketParams r=rocket(1, new Engine[] {engine("C6-5", 24), null, null}, 2, 4);
    //Nose 5.154 g at 32.33, fins 2.4 g at 4, body 9.425 g at 15, engine 24 g at 3.5, payload 10 g at 30
    assertEquals(13.763, r.cg[0], 0.001);
    //Fins 24 cm^2 at 4, body 75 at 15, nose 8.75 at 32.33
    assertEquals(13.957, r.cp[0], 0.001);
    // The five masses sum to 50.979 g, reported in kg.
    assertEquals(0.050979, r.mass[0], 0.000001);
  }

  @Test
  void threeStageGeometryAndFinCount()
  {
    Engine e=engine("C6-0", 24);
    RocketParams r=rocket(3, new Engine[] {e, e, engine("C6-5", 24)}, 2, 4);
    // Each stage up loses one 7 cm engine length: 30, then 23, then 16.
    assertEquals(23, r.bodylength[1], 1e-9);
    assertEquals(16, r.bodylength[2], 1e-9);
    assertEquals(0, r.finheight[1], 1e-9);
    assertEquals(1, r.finlength[1], 1e-9);   //6-(7-2)
    assertEquals(0, r.finlength[2], 1e-9);
    assertEquals(4/6., r.finwidth[1], 1e-9);

    r.setFinNumber(3);
    assertEquals(3.464, r.apparentfinwidth[0], 0.001);
    assertEquals(5.749, r.apparentfinlength[0], 0.001);
  }

  @Test
  void setNumStagesAddsAndDropsBoosters()
  {
    Engine top=engine("D12-5", 44);
    Engine[] engines={top, null, null};
    RocketParams r=rocket(1, engines, 0, 4);

    // Two added stages return 2×7 = 14 cm; the bottom two slots share the D12 booster and the
    // original engine moves to the top slot.
    assertEquals(14, r.setNumStages(3), 1e-9);
    assertEquals("D12-0", engines[0].name);
    assertSame(engines[0], engines[1]);
    assertSame(top, engines[2]);
    assertEquals(44, r.getBodyLength(), 1e-9);
    assertEquals(20, r.getFinLength(), 1e-9);

    // Going back to one stage returns −14 and puts the top engine back in the first slot.
    assertEquals(-14, r.setNumStages(1), 1e-9);
    assertSame(top, r.getEngine(1));
    assertNull(engines[1]);
    assertNull(engines[2]);
    assertEquals(30, r.getBodyLength(), 1e-9);
    assertEquals(6, r.getFinLength(), 1e-9);
  }
}
