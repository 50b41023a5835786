import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*RocketFrame-Main window. Holds the rocket picture, its CG/CP/mass output and the fields that set the rocket.*/

class RocketFrame extends Frame implements ActionListener, ItemListener
{
  RocketParams rocket;    //The rocket being designed
  RocketCanvas canvas;    //Picture of the rocket
  Choice stages=new Choice();                 //Number of stages
  Choice[] engines=new Choice[3];             //Engine of stage 1 (bottom) to 3
  TextField bodylength=new TextField(6);      //Text fields are applied on Enter
  TextField finheight=new TextField(6);
  TextField finlength=new TextField(6);
  TextField finwidth=new TextField(6);
  TextField finnumber=new TextField(6);
  Choice stagesshowing=new Choice();          //Stage whose values are shown
  Checkbox frombottom=new Checkbox("Values from bottom of rocket");

  //Receives the rocket and zoom percent. Builds the window.
  public RocketFrame(RocketParams rp, int dz)
  {
    super("Rocket Designer");
    rocket=rp;
    CgCpMOutput output=new CgCpMOutput();
    canvas=new RocketCanvas(rocket, dz, rocket.getNumStages(), false, output);
    canvas.setPreferredSize(new Dimension(300, 350));

    Panel controls=new Panel(new GridLayout(0, 2));
    controls.add(new Label("Stages"));
    controls.add(stages);
    for (int i=1; i<=3; i++)
      stages.add(""+i);
    for (int i=0; i<3; i++)
    {
      engines[i]=new Choice();
      for (int j=0; j<Constants.engines.size(); j++)
        engines[i].add(Constants.engines.elementAt(j).name);
      controls.add(new Label("Engine of stage "+(i+1)));
      controls.add(engines[i]);
      engines[i].addItemListener(this);
    }
    addField(controls, "Body length (cm)", bodylength);
    addField(controls, "Fin height (cm)", finheight);
    addField(controls, "Fin length (cm)", finlength);
    addField(controls, "Fin width (cm)", finwidth);
    addField(controls, "Fin number", finnumber);
    controls.add(new Label("Stages showing"));
    controls.add(stagesshowing);
    controls.add(frombottom);

    stages.addItemListener(this);
    stagesshowing.addItemListener(this);
    frombottom.addItemListener(this);

    add(canvas, BorderLayout.WEST);
    add(controls, BorderLayout.CENTER);
    add(output, BorderLayout.SOUTH);
    showValues();

    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        System.exit(0);
      }
    });
  }

  //Adds a labelled text field, applied on Enter
  void addField(Panel controls, String name, TextField field)
  {
    controls.add(new Label(name));
    controls.add(field);
    field.addActionListener(this);
  }

  //Enter in a text field. Text that is not a number changes nothing.
  public void actionPerformed(ActionEvent e)
  {
    try
    {
      if (e.getSource()==bodylength)
        rocket.setBodyLength(Double.parseDouble(bodylength.getText()));
      else if (e.getSource()==finheight)
        rocket.setFinHeight(Double.parseDouble(finheight.getText()));
      else if (e.getSource()==finlength)
        rocket.setFinLength(Double.parseDouble(finlength.getText()));
      else if (e.getSource()==finwidth)
        rocket.setFinWidth(Double.parseDouble(finwidth.getText()));
      else if (e.getSource()==finnumber)
        rocket.setFinNumber(Integer.parseInt(finnumber.getText()));
    }
    catch (NumberFormatException ex)
    {
      //Field shows the current value again below
    }
    showValues();
  }

  //A choice or the checkbox changed
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource()==stagesshowing || e.getSource()==frombottom)
    {
      canvas.displayValuesFromBottomOfRocket=frombottom.getState();
      canvas.setNumStagesShowing(stagesshowing.getSelectedIndex()+1);
      return;
    }
    if (e.getSource()==stages)
      rocket.setNumStages(stages.getSelectedIndex()+1);
    for (int i=0; i<3; i++)
      if (e.getSource()==engines[i])
        rocket.setEngine(i+1, Constants.engines.elementAt(engines[i].getSelectedIndex()));
    showValues();
  }

  //Shows the rocket's values in the controls and the whole rocket's CG/CP in the output
  void showValues()
  {
    int n=rocket.getNumStages();
    stages.select(n-1);
    for (int i=0; i<3; i++)
    {
      //Only stages the rocket has can be set
      engines[i].setEnabled(i<n);
      if (i<n)
        engines[i].select(rocket.getEngine(i+1).name);
    }
    bodylength.setText(""+rocket.getBodyLength());
    finheight.setText(""+rocket.getFinHeight());
    finlength.setText(""+rocket.getFinLength());
    finwidth.setText(""+rocket.getFinWidth());
    finnumber.setText(""+(int)rocket.getFinNumber());
    stagesshowing.removeAll();
    for (int i=1; i<=n; i++)
      stagesshowing.add(""+i);
    stagesshowing.select(n-1);
    canvas.setNumStagesShowing(n);
  }

  //Optional argument: zoom percent. Starts with a one-stage rocket on a C6-5.
  public static void main(String[] args)
  {
    int zoom=100;
    if (args.length>0)
      zoom=Integer.parseInt(args[0]);
    Engine[] engines=new Engine[3];  //setNumStages shifts engines inside this array
    engines[0]=Constants.engines.elementAt(10);
    RocketParams rocket=new RocketParams(1, 0.3, 0.05, engines, 10, 30, 2.5, 7, 6, 4, 0, 3, 30, 0.75);
    RocketFrame frame=new RocketFrame(rocket, zoom);
    frame.pack();
    frame.setVisible(true);
  }
}
