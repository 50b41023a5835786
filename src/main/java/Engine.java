class Engine
{
  String name;         //Name of engine, size of engine
  double width;        //Width of engine
  double length;       //Length of engine
  double mass;         //Mass of engine
  double fuelmass;     //Mass of fuel used up
  /**
   * Two thrust levels; the comment on totalburntime gives how long each one applies.
   */
  double avthrust1;
  double avthrust2;
  double burntime1;
  double totalburntime;//Duration of above thrust, total duration of above thrust
  double delaytime;    //Delay from ignition to ejection charge
  boolean isBooster;   //Whether this engine is a booster
  
  //Receives parameters
  Engine(String nm, double w, double l, double m, double fm, double th1, double th2, double bt, double tbt, double dt, boolean ib)
  {
    // Stores each argument unchanged; nothing is checked or converted, so units are whatever the
    // caller passes.
    name=nm;
    width=w;
    length=l;
    mass=m;
    fuelmass=fm;
    avthrust1=th1;
    avthrust2=th2;
    burntime1=bt;
    totalburntime=tbt;
    delaytime=dt;
    isBooster=ib;
  }
}
