/**
 * Per-stage arrays use index 0 for the full rocket and index i for what remains after the bottom i
 * engines drop; three stages at most.
 */
class RocketParams
{
  int numStages;                       
  double noseconedensity;              
  double findensitythickness;          
  double largestEngineWidth;			//This is different from bodywidth.
  
  //Stores stages/engines, starting from the bottom in engines array (0 index)
  Engine[] engines=new Engine[3];      	
  double recpaymass;					
  double bodywidth;						
  double noseconelength;				

  double[] bodylength=new double[3]; 	
  double[] finheight=new double[3];		
  double[] finlength=new double[3]; 	
  double[] finwidth=new double[3];

  double[] apparentfinlength=new double[3];
  double[] apparentfinwidth=new double[3];		
  int finnumber;					  	
  double co_o_drag;              
  
  double parachutediameter;
  
  double[] cg=new double[3];
  double[] cp=new double[3];
  double[] mass=new double[3];

  char biggestEngine;              
  
  int stageFiring;				  

  public RocketParams(int nstages, double ncd, double fd, Engine[] engines, double recpaymass, double bl, double bw, double nl, double fl, double fw, double fh, int fn, double parachutediam, double cd)
  {
    numStages=nstages;
    noseconedensity=ncd;
    findensitythickness=fd;
    // Keeps the caller's array itself; setNumStages shifts engines inside it.
    this.engines=engines;
    this.recpaymass=recpaymass;
    bodywidth=bw;
    noseconelength=nl;
    finnumber=fn;
    parachutediameter=parachutediam;
    co_o_drag=cd;
	
	// Must follow the assignments above, since updateData reads bodywidth, finnumber and engines.
	updateData(bl, fh, fl, fw);
  }

  public void updateData(double bl, double fh, double fl, double fw)
  {
  	//Calculate numbers of rocket with no boosters mounted
  	largestEngineWidth=engines[0].width;
  	bodylength[0]=bl;
	finheight[0]=fh;
	finlength[0]=fl;
	finwidth[0]=fw;
	
	// Engines are ranked by the first letter of their name; setNumStages uses the largest.
	biggestEngine=engines[0].name.charAt(0);
	
	//If four fins do not need to adjust CP positions. Otherwise, need to account for CO/CP positions.
	if (finnumber==4)
	{
	  apparentfinlength[0]=fl;
	  apparentfinwidth[0]=fw;
	}
	else
	{
	  // Other fin counts are drawn as seen at 30 degrees. fl=6, fw=4, bodywidth=2.5 gives width
	  // 3.46 and length 1.5*(4-1.25*0.134)=5.75.
	  apparentfinwidth[0]=fw*Math.cos(30*Constants.radiansperdegree);
	  apparentfinlength[0]=(fl/fw)*(fw-(bodywidth/2)*(1-Math.cos(30*Constants.radiansperdegree)));
	}
	
	
	//Calculate numbers of other fins
    for (int i=1; i<numStages; i++)
    {
      if (engines[i].width>largestEngineWidth)
        largestEngineWidth=engines[i].width;
      
      // Dropping an engine shortens the body by its length: 30 with an engine of length 7 leaves
      // 23.
      bodylength[i]=bodylength[i-1]-engines[i-1].length;
	  finheight[i]=finheight[i-1]-engines[i-1].length; //When it is negative, does not touch rocket
	  if (finheight[i]<0)
	    finheight[i]=0.0;
	  
	  //Once the fins reach the bottom of this stage, shorten them by the part covered by the dropped engine
	  if (finheight[i]>0 || finlength[i-1]==0)
	  	finlength[i]=finlength[i-1];
	  else
	  {
	  	// Fins reaching into the dropped engine lose the overlap: height 2, length 6 and engine
	  	// length 7 leave 6-(7-2)=1.
	  	finlength[i]=finlength[i-1]-(engines[i-1].length-finheight[i-1]);
	  	if (finlength[i]<0)
	  	  finlength[i]=0.0;
	  }

	  //Length and height set width dimensions of fin, keeping original diagonal fin shape
	  if (finheight[i]>0)
        finwidth[i]=finwidth[i-1];   //Fins still above the dropped engine keep their width
      else
        finwidth[i]=finlength[i]*(fw/fl);
	  
	  if (finnumber==4)
	  {
	    apparentfinlength[i]=finlength[i];
	    apparentfinwidth[i]=finwidth[i];
	  }
	  else
	  {
	    apparentfinwidth[i]=finwidth[i]*Math.cos(30*Constants.radiansperdegree);
	    apparentfinlength[i]=(fl/fw)*(finwidth[i]-(bodywidth/2)*(1-Math.cos(30*Constants.radiansperdegree)));
	  }
	  
	  if (biggestEngine < engines[i].name.charAt(0))
        biggestEngine=engines[i].name.charAt(0);
	}
	
	//Calculates CG, CP and Mass, works with any booster configuration
    for (int i=1; i<=numStages; i++)
    {
		  // Stages 1..numStages map to index numStages-stage, so every index is filled.
		  calccg(i);
		  calccp(i);
    }   
  }//end updateData function

  /**
   * Recomputes CG and CP only; geometry changes go through updateData.
   */
  public void update()
  {
    for (int i=1; i<=numStages; i++)
    {
		  calccg(i);
		  calccp(i);
    }   
  }
  
  //ACCESSOR METHODS TO ACCESS THE VALUES OF THE DATA MEMBER
  public int getNumStages()
  {
    return numStages;
  }
  
  public Engine getEngine(int stage)
  {
    return engines[stage-1]; //Stage 1 is considered stage 0 (array starts at 0)
  }
  
  public double getBodyLength()
  {
  	return bodylength[0];
  }
    
  public double getFinHeight()
  {
  	return finheight[0]; 
  }
  
  public double getFinLength()
  {
  	return finlength[0];
  }
  public double getFinWidth()
  {
  	return finwidth[0];
  }
  
  public double getFinNumber()
  {
    return finnumber;
  }

  //MUTATOR METHODS TO CHANGE THE VALUES OF THE DATA MEMBERS
  public double setNumStages(int num)
  {
	// num must not exceed 3. Engines move up by the difference, top first so none is overwritten
	// before moving; new engines fill the bottom slots.
	if (numStages<num)  //If setting more stages
    {
      for (int i=numStages-1; i >=0; i--)
        engines[i+(num-numStages)]=engines[i];  //Set engines going from top to bottom, i+(diff): i equals 0,1, or 2 and diff equals 0 or 1

	  Engine smallest;
      // The added engine depends on the largest engine letter; any other letter takes the 'A'
      // entry and resets biggestEngine to 'A'.
      switch(biggestEngine)
      {
        case 'A':
        case 'a': smallest=Constants.engines.elementAt(1); break;
        case 'B':
        case 'b': smallest=Constants.engines.elementAt(4); break;
        case 'C':
        case 'c': smallest=Constants.engines.elementAt(8); break;  
        case 'D':
        case 'd': smallest=Constants.engines.elementAt(12); break; 
        default: smallest=Constants.engines.elementAt(1); biggestEngine='A'; break;
      }	//smallest is used to measure amount added to total body length
		
      double addbl=0;
	  for (int i=numStages+1; i<=num; i++)  //Set the new engines
	  {
	    // Going from 1 to 3 stages fills indices 0 and 1.
	    engines[i-numStages-1]=smallest;
        addbl=addbl+smallest.length;
	  }
	      
      numStages=num;
	  //Transfer everything upwards
	  updateData(bodylength[0]+addbl,finheight[0],finlength[0]+addbl,finwidth[0]);
	  
      // Returns the length added; removal returns a negative length, no change returns 0.
      return addbl;
    }
    else if (numStages>num)  //if setting less stages
    {
      double minusbl=0;
      // Drops the bottom numStages-num engines, shifts the rest down and clears the freed top
      // slots; minusbl is negative, so body and fins shorten.
      for(int i=0; i<3; i++)
      {
		//Fix body length counter
        if (i<numStages-num)
		  minusbl=minusbl-engines[i].length;

		//Shift the remaining engines down
        if (i+(numStages-num) < 3)
          engines[i]=engines[i+(numStages-num)];
        else	//Clear the vacated top slots
          engines[i]=null;			 
      }
	  
	  //Physically set parameters (fin/body length)
      numStages=num;	  
	  updateData(bodylength[0]+minusbl,finheight[0],finlength[0]+minusbl,finwidth[0]);
      return minusbl;	  
    }
	else 		                                      //If not modifying engines, return zero representing no change
	  return 0;
  }
  
  public void setEngine(int stage, Engine engine)
  {
    engines[stage-1]=engine;        
    updateData(bodylength[0],finheight[0],finlength[0],finwidth[0]);
  }
  
  public void setBodyLength(double bl)
  {
  	updateData(bl, finheight[0],finlength[0],finwidth[0]);
	//Does not need to change CG or CP, that is done internally in updateData
  }
    
  public void setFinHeight(double h)
  {
  	updateData(bodylength[0], h,finlength[0],finwidth[0]);
  }
  
  public void setFinLength(double l)
  {
  	updateData(bodylength[0], finheight[0],l,finwidth[0]);
  }
  
  public void setFinWidth(double w)
  {
    updateData(bodylength[0], finheight[0],finlength[0],w);
  }
  
  public void setFinNumber(int n)
  {
    finnumber=n;
    updateData(bodylength[0], finheight[0],finlength[0],finwidth[0]);
  }

  double calccg(int stage)
  {
    // Positions are measured from this stage's base; only engines from stageindex upward count.
    int stageindex=numStages-stage;  //Array index of this stage
    double noseconemass=noseconedensity*(0.5*Constants.pi*(bodywidth/2)*(bodywidth/2)*(noseconelength));
    double finmass = findensitythickness*(0.5*finlength[stageindex]*finwidth[stageindex]);//Mass of rocket fin, using triangular area
    double bodymass = Constants.bodytubedensity*bodylength[stageindex]*Constants.pi*bodywidth*Constants.bodytubethickness;  //Mass of rocket body
    
    double enginesmoment=0;   //Sum of engine mass times engine midpoint position
    double combmass=0;  //Mass of all engines
    double runninglength = 0; //Accounts for all engine lengths
    for (int i=stageindex; i<numStages; i++)
    {
      double midpoint=runninglength+engines[i].length/2.;  //Running length allows us to get the position of each engine's midpoint
      runninglength+=engines[i].length;           //Tracks combined engine length
      enginesmoment+=engines[i].mass*midpoint;  //Turns it into distance by Cg formula
      combmass+=engines[i].mass;
    }
    
    cg[stageindex]=finnumber*finmass*(finlength[stageindex]/3+finheight[stageindex])+noseconemass*(noseconelength/3+bodylength[stageindex])+bodymass*(bodylength[stageindex]/2)+enginesmoment+recpaymass*bodylength[stageindex];  //Cg*mass of each body component
    mass[stageindex]=finnumber*finmass+noseconemass+bodymass+combmass+recpaymass;
    // Divided while masses are still in grams; the later kilogram conversion leaves CG unchanged.
    cg[stageindex]=cg[stageindex]/mass[stageindex];	//Center of gravity calculation, uses x-bar formula
		        
    //Converts from grams to kilograms
    mass[stageindex]=mass[stageindex]/1000.;
    
    return cg[stageindex];
  }
  
  double calccp(int stage)
  {
    int stageindex=numStages-stage;

    //Area of rocket fin, using triangular area
    double areafin = 1/2. * apparentfinwidth[stageindex] * apparentfinlength[stageindex];
    double areabody=bodywidth*bodylength[stageindex];
    double areanosecone=1/2.*bodywidth*noseconelength;

    // Area-weighted centroid of the side profile; 2*areafin counts two fins whatever finnumber is.
    cp[stageindex] = 2*areafin*(finlength[stageindex]/3+finheight[stageindex])+areabody*(bodylength[stageindex]/2)+areanosecone*(noseconelength/3+bodylength[stageindex]);
    cp[stageindex] = cp[stageindex]/(2*areafin + areabody + areanosecone);
	return cp[stageindex];
  }
}
