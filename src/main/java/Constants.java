import java.util.Vector;

/*Constants-Shared figures and the engine catalogue. Lengths in cm, masses in grams.*/

class Constants
{
  static final double pi=Math.PI;
  static final double radiansperdegree=Math.PI/180.;
  static final double dpicpixpercm=5.;          //Screen pixels per cm at 100% zoom
  static final int identcircwidth=16;           //Diameter of the CG and CP markers in pixels
  static final double bodytubedensity=0.8;      //Paper body tube, g/cm^3
  static final double bodytubethickness=0.05;   //Wall of the body tube, cm

  //Engine catalogue. Each letter's booster (-0) sits at index 1, 4, 8 and 12, where setNumStages looks for it.
  //Name, width, length, mass, fuel mass, initial thrust, sustain thrust, initial burn time, total burn time, delay, booster
  static final Vector<Engine> engines=new Vector<Engine>();
  static
  {
    engines.addElement(new Engine("1/2A6-2", 1.8, 7.0, 15.0, 1.56, 7.0, 2.5, 0.1, 0.3, 2, false));
    engines.addElement(new Engine("A8-0", 1.8, 7.0, 15.5, 3.12, 10.0, 2.8, 0.15, 0.5, 0, true));
    engines.addElement(new Engine("A8-3", 1.8, 7.0, 16.2, 3.12, 10.0, 2.8, 0.15, 0.5, 3, false));
    engines.addElement(new Engine("A8-5", 1.8, 7.0, 16.6, 3.12, 10.0, 2.8, 0.15, 0.5, 5, false));
    engines.addElement(new Engine("B6-0", 1.8, 7.0, 18.8, 6.24, 12.0, 4.0, 0.2, 0.85, 0, true));
    engines.addElement(new Engine("B4-4", 1.8, 7.0, 20.5, 6.24, 12.0, 2.6, 0.2, 1.2, 4, false));
    engines.addElement(new Engine("B6-4", 1.8, 7.0, 19.8, 6.24, 12.0, 4.0, 0.2, 0.85, 4, false));
    engines.addElement(new Engine("B6-6", 1.8, 7.0, 20.3, 6.24, 12.0, 4.0, 0.2, 0.85, 6, false));
    engines.addElement(new Engine("C6-0", 1.8, 7.0, 22.7, 12.48, 14.0, 4.4, 0.2, 1.85, 0, true));
    engines.addElement(new Engine("C6-3", 1.8, 7.0, 23.6, 12.48, 14.0, 4.4, 0.2, 1.85, 3, false));
    engines.addElement(new Engine("C6-5", 1.8, 7.0, 24.1, 12.48, 14.0, 4.4, 0.2, 1.85, 5, false));
    engines.addElement(new Engine("C6-7", 1.8, 7.0, 24.6, 12.48, 14.0, 4.4, 0.2, 1.85, 7, false));
    engines.addElement(new Engine("D12-0", 2.4, 7.0, 42.2, 21.1, 28.0, 8.5, 0.3, 1.65, 0, true));
    engines.addElement(new Engine("D12-3", 2.4, 7.0, 43.0, 21.1, 28.0, 8.5, 0.3, 1.65, 3, false));
    engines.addElement(new Engine("D12-5", 2.4, 7.0, 44.0, 21.1, 28.0, 8.5, 0.3, 1.65, 5, false));
    engines.addElement(new Engine("D12-7", 2.4, 7.0, 44.8, 21.1, 28.0, 8.5, 0.3, 1.65, 7, false));
  }
}
