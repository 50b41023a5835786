import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/*CgCpMOutput-Shows the CG, CP and mass of the stage the canvas shows.*/

class CgCpMOutput extends Panel
{
  Label cglabel=new Label();    //Center of gravity, cm
  Label cplabel=new Label();    //Center of pressure, cm
  Label masslabel=new Label();  //Mass, kg

  public CgCpMOutput()
  {
    setLayout(new GridLayout(3, 1));
    add(cglabel);
    add(cplabel);
    add(masslabel);
  }

  //Receives CG and CP from the stage's base, mass, and the length of the engines below that stage
  public void adjust(double cg, double cp, double mass, double sumengineslengths)
  {
    cglabel.setText("CG: "+String.format("%.2f", cg+sumengineslengths)+" cm");
    cplabel.setText("CP: "+String.format("%.2f", cp+sumengineslengths)+" cm");
    masslabel.setText("Mass: "+String.format("%.3f", mass)+" kg");
  }
}
