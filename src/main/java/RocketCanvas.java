import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;

/*Rocket Canvas-Displays a 2D graphical representation of a rocket.*/

class RocketCanvas extends Canvas{
  
  RocketParams rocket;   //The rocket set by the user, with parameters specified by the CAD
  double dzoom;          //Zoom percent factor
  CgCpMOutput output;    //Graphical support of CG/CP data
  int bottom;            //Bottom of rocket graphic
  int bodydistfromleft;  //Distance between body and left end of applet
  int cgcpViewIndex;     //Index of the stage whose CG/CP values are shown
  boolean displayValuesFromBottomOfRocket;  //Whether or not to display values from bottom of rocket.
  
  //Receives RocketParams class, zoom percent, number of stages showing, whether to display values from the bottom of the rocket, and output object. Stores them. Sets bottom.
  public RocketCanvas(RocketParams rp, int dz, int html, boolean dvfbr, CgCpMOutput cmo)
  {
    rocket=rp;
    // Pixel row of the rocket's base in the 300x350 buffer; every height is drawn upward from
    // here, so y shrinks as length grows.
    bottom=325;
    // The 100. keeps the division in floating point: dz=150 gives 1.5, where integer division
    // would give 1.
    dzoom=dz/100.; //Converts to decimal
    output=cmo;
    displayValuesFromBottomOfRocket=dvfbr;
    setNumStagesShowing(html);
  }
  
  /*Receives number of stages showing from Html field and sets
    Converts 1-numstages to 0-(numstages-1) for the array
    Adjusts the values of cg, cp, and mass displayed in the output*/
  public void setNumStagesShowing(int numstages)
  {
    // numstages must lie in 1..numStages or the cg/cp/mass lookups go out of bounds. With 3
    // stages, showing 3 gives index 0, the full stack; showing 1 gives index 2.
    cgcpViewIndex=rocket.numStages-numstages;
    double sumengineslengths=0.;
    // Sums the engines already dropped below the shown stage; index 2 adds engines[1] and
    // engines[0]. Stays 0 unless values are measured from the bottom.
    for (int i=cgcpViewIndex; i>0 && displayValuesFromBottomOfRocket; i--)
      sumengineslengths=sumengineslengths+rocket.engines[i-1].length;  //index-1, to get current engine
    
    output.adjust(rocket.cg[cgcpViewIndex], rocket.cp[cgcpViewIndex], rocket.mass[cgcpViewIndex], sumengineslengths);    
    repaint();
  }

  /*This code draws the image on a hidden buffer, then paints it to the screen.
    It draws the rectangle and nose cone of the rocket to scale.
    It inserts the fins at the bottom on an equilateral triangle.
    The actual length of the fins is represented by the true angle it makes with the horizontal.
    However, the fins always appear perpendicular to the center line of the rocket pictorially.
    Meanwhile, one side of the triangular fin shrinks at the same rate as the true length.
    Dotted lines are drawn to indicate areas where boosters are used.
    It uses "if" statements to shorten the dotted lines if a top mounted booster is used.
    It marks the CG and CP points.*/
  public void update(Graphics g)
  {
    // Skips the default update, which clears the canvas first; the whole picture comes from the
    // offscreen image, so clearing would only flicker.
    paint(g);
  }
  
  public void paint(Graphics g)
  {
    // Recomputes CG and CP so the markers match the current parameters.
    rocket.update();

    Image offscreenImg=createImage(300, 350);
    Graphics offGraphics=offscreenImg.getGraphics();
    
    //Set dimensions
    int bodylength=(int)(dzoom*(rocket.bodylength[0]*Constants.dpicpixpercm));       //Length of body...
    int bodywidth=(int)(dzoom*(rocket.bodywidth*Constants.dpicpixpercm));            //Width of body...
    int noseconelength=(int)(dzoom*(rocket.noseconelength*Constants.dpicpixpercm));  //Length of nosecone
    int apparentfinlength=(int)(dzoom*(rocket.apparentfinlength[0]*Constants.dpicpixpercm));//Length of fin...
    int apparentfinwidth=(int)(dzoom*(rocket.apparentfinwidth[0]*Constants.dpicpixpercm));  //Width of fin...
    int finheight=(int)(dzoom*(rocket.finheight[0]*Constants.dpicpixpercm));         //Booster fins
    
    // A 10-pixel margin plus room for the left fin, so its tip starts at x=10.
    bodydistfromleft=10+apparentfinwidth; //Center rocket based on surrounding fins
		              
    //CALCULATIONS FOR IMAGE DRAWING:
    int bodyxvalues[]={bodydistfromleft, bodydistfromleft+bodywidth/2, bodydistfromleft+bodywidth, bodydistfromleft}; //Left, then vertex, then right.           
    int bodyyvalues[]={bottom-bodylength-1, bottom-bodylength-noseconelength-1, bottom-bodylength-1, bottom-bodylength-1};

    // Fins sit one pixel outside the body: right triangles with the right angle at the body, base
    // on the row finheight above the bottom.
    int leftfinxvalues[]={bodydistfromleft-1, bodydistfromleft-apparentfinwidth-1, bodydistfromleft-1, bodydistfromleft-1};
    int rightfinxvalues[]={bodydistfromleft+bodywidth+1, bodydistfromleft+bodywidth+1+apparentfinwidth, bodydistfromleft+bodywidth+1, bodydistfromleft+bodywidth+1};

    int finyvalues[]={bottom-finheight, bottom-finheight, bottom-apparentfinlength-finheight, bottom-finheight};
                            
    Polygon rocketbody=new Polygon(bodyxvalues, bodyyvalues, bodyxvalues.length);
    Polygon leftfin=new Polygon(leftfinxvalues, finyvalues, finyvalues.length);
    Polygon rightfin=new Polygon(rightfinxvalues, finyvalues, finyvalues.length);
        
              
    //IMAGE DRAWING:
	  //Background of rocket
    offGraphics.setColor(Color.white);
    offGraphics.fillRect(0, 0, 300, 350);
        		 
    //Body of rocket
    offGraphics.setColor(Color.green);
	  offGraphics.fillRect(bodydistfromleft, bottom-bodylength, bodywidth, bodylength);
	  offGraphics.drawRect(bodydistfromleft, bottom-bodylength, bodywidth, bodylength);
		
    //Nosecone
    offGraphics.setColor(Color.red);
    offGraphics.drawPolygon(rocketbody);
    offGraphics.fillPolygon(rocketbody);
		
    //Fins
    offGraphics.setColor(Color.black);
    offGraphics.drawPolygon(leftfin);
    offGraphics.fillPolygon(leftfin);
    offGraphics.drawPolygon(rightfin);
    offGraphics.fillPolygon(rightfin);


    //Center Line
    offGraphics.drawLine(bodydistfromleft+bodywidth/2, bottom-finheight, bodydistfromleft+bodywidth/2, bottom-finheight-apparentfinlength);

    //Draw dotted lines where boosters are.
    offGraphics.setColor(new Color(148, 0, 211));  //Purple
    int extrawidth=0;
    int linelength=0;
    // Index 0 is the whole rocket, so boundaries start at 1. linelength adds engine lengths from
    // the bottom: engines scaled to 50 and 45 pixels give lines at bottom-50 and bottom-95.
    for (int i=1; i<rocket.numStages; i++)
    {
      extrawidth=(int)(dzoom*(rocket.apparentfinwidth[i]*Constants.dpicpixpercm));
      linelength=linelength+(int)(dzoom*(rocket.engines[i-1].length*Constants.dpicpixpercm));  //i-1 because the bottom engine isn't a booster, so it is not counted
      
      //These are top-mounted boosters; body is different width than ones mounted on the side
      if (rocket.finheight[i]>0)
        extrawidth=0;
	    // Spans the body plus that stage's fin width on each side; 3 is the dash and gap length in
	    // pixels.
	    drawDashedLine(bodydistfromleft-extrawidth, bottom-linelength, bodydistfromleft+bodywidth+extrawidth, bottom-linelength, 3, offGraphics);   
	  }
	
    /*Output is set according to rocket stages
      If displayValuesFromBottom is true, then set value calculating stages from bottom engine to top engine
      If displayValuesFromBottom is false, then set variables from first (bottom) engine to engine (above the index) of the value calculating stage*/	  
    double sumengineslengths=0.;
    // Only one of this loop and the one after adjust runs. Output gets the dropped-engine offset
    // only in bottom mode, while the markers always get it, so adjust must come first.
    for (int i=cgcpViewIndex; i>0 && displayValuesFromBottomOfRocket; i--)
      sumengineslengths=sumengineslengths+rocket.engines[i-1].length;  //i-1, so don't add bottom engine to top engines
    
    output.adjust(rocket.cg[cgcpViewIndex], rocket.cp[cgcpViewIndex], rocket.mass[cgcpViewIndex], sumengineslengths);    
    for (int i=cgcpViewIndex; i>0 && !displayValuesFromBottomOfRocket; i--)  //i--, so this is engine ABOVE this value-calculating stage
      sumengineslengths=sumengineslengths+rocket.engines[i-1].length; 

    //CG
    offGraphics.setColor(Color.black);
    // CG and CP are measured from the shown stage's base; the dropped engines' length places them
    // on the full drawing. CG is a circle with two opposite quarters filled.
    offGraphics.drawOval(bodydistfromleft+bodywidth/2-Constants.identcircwidth/2, bottom-(int)(dzoom*Constants.dpicpixpercm*(rocket.cg[cgcpViewIndex]+sumengineslengths))-Constants.identcircwidth/2, Constants.identcircwidth, Constants.identcircwidth);
    offGraphics.fillArc(bodydistfromleft+bodywidth/2-Constants.identcircwidth/2, bottom-(int)(dzoom*Constants.dpicpixpercm*(rocket.cg[cgcpViewIndex]+sumengineslengths))-Constants.identcircwidth/2, Constants.identcircwidth, Constants.identcircwidth, 0, 90);
    offGraphics.fillArc(bodydistfromleft+bodywidth/2-Constants.identcircwidth/2, bottom-(int)(dzoom*Constants.dpicpixpercm*(rocket.cg[cgcpViewIndex]+sumengineslengths))-Constants.identcircwidth/2, Constants.identcircwidth, Constants.identcircwidth, 180, 90);

    //CP
    offGraphics.drawOval(bodydistfromleft+bodywidth/2-Constants.identcircwidth/2, bottom-(int)(dzoom*Constants.dpicpixpercm*(rocket.cp[cgcpViewIndex]+sumengineslengths))-Constants.identcircwidth/2, Constants.identcircwidth, Constants.identcircwidth);
    // CP is a circle with a filled centre dot a quarter its width.
    offGraphics.drawOval(bodydistfromleft+bodywidth/2-Constants.identcircwidth/8, bottom-(int)(dzoom*Constants.dpicpixpercm*(rocket.cp[cgcpViewIndex]+sumengineslengths))-Constants.identcircwidth/8, Constants.identcircwidth/4, Constants.identcircwidth/4);
    offGraphics.fillOval(bodydistfromleft+bodywidth/2-Constants.identcircwidth/8, bottom-(int)(dzoom*Constants.dpicpixpercm*(rocket.cp[cgcpViewIndex]+sumengineslengths))-Constants.identcircwidth/8, Constants.identcircwidth/4, Constants.identcircwidth/4);

    //g is original graphics, offGraphics is the graphics that is drawn upon, and then tranferred to g.
    g.drawImage(offscreenImg, 0, 0, this);
    offGraphics.dispose();
  } 

  /*Receive x and y coordinates of the starting and ending points of the line.
    Receive interval between air and space, and graphics being used.
	  This function scales down and draws a dotted line.*/
  public void drawDashedLine(int x0, int y0, int x1, int y1, int segment, Graphics og)
  {
    int sx,sy;  //Step direction for x and y
    boolean isAir=true;
    // Only axis-aligned lines step correctly: for a horizontal line longer than segment, dy is the
    // root of a negative number, and NaN casts to 0.
    int dx=(int)Math.sqrt(Math.pow(segment,2)-Math.pow(y1-y0,2));  //Finds the x interval 
    int dy=(int)Math.sqrt(Math.pow(segment,2)-Math.pow(x1-x0,2));
    boolean xpositive = x1-x0 < 0 ? false:true;  //True if the line is heading in the positive x direction
    boolean ypositive = y1-y0 < 0 ? false:true;  //True if the line is heading in the positive y direction
    
    sx = xpositive? 1:-1;  //Changes starting value for x's based on what direction the line is being drawn in
    sy = ypositive? 1:-1;
      
    // A zero-length line draws nothing. segment must be positive; with 0 both steps are 0 and the
    // loop never advances.
    while((x0<x1 && xpositive) || (x0>x1 && !xpositive) || (y0<y1 && ypositive) || (y0>y1 && !ypositive)){  //Until the end point is reached
        int tempx = x0+sx*dx;
        int tempy = y0+sy*dy;
        // A step past the end is clamped to it, which ends the loop.
        if (tempx>x1 && xpositive || tempx<x1 && !xpositive || tempy>y1 && ypositive || tempy<y1 && !ypositive){tempx=x1;tempy=y1;}
        // Only every other step is drawn, so dashes and gaps are equal.
        if (isAir)
          og.drawLine(x0,y0,tempx,tempy);
        x0 = tempx;
        y0 = tempy;
        isAir=!isAir;
    }
  }
}
