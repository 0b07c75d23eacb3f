/*
 * Drives a measurement scenario on its own thread against one decoder item: start() prepares the
 * thread, and ack() records the operator's acknowledgement and launches it, after which the
 * subclass run() steers the decoder and command station while reading samples. Samples arrive
 * through sdmuSampleChanged, which adds them to the list that a blocked getSamples call has
 * installed and releases a semaphore; both sides lock this object. Dialogs block the scenario
 * thread on a second semaphore until setDialogAnswer releases it. getState, getReport and
 * getActions build the item's display from these flags, and terminate detaches the scenario when
 * it ends, fails or is cancelled.
 */
package org.d2002.mytrain.cube.sdmu.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import org.d2002.mytrain.cube.dcc.controller.commandstation.AbstractCommandStationController;
import org.d2002.mytrain.cube.dcc.controller.commandstation.CommandStationManager;
import org.d2002.mytrain.cube.dcc.controller.decoder.DecoderController;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.sdmu.model.sdmu.Sdmu.DMIState;
import org.d2002.mytrain.cube.sdmu.preferences.PreferenceConstants;
import org.d2002.swt.thread.NoGUIThreadContext;
import org.d2002.swt.thread.ThreadHelper;
import org.d2002.util.misc.ExtendedThread;
import org.d2002.util.misc.Misc;
import org.d2002.util.rap.Activator;
import org.eclipse.core.runtime.Assert;

abstract class SdmuScenarioController implements ISdmuScenarioController {
	private DecoderMesuredItemController dmi;
	private String name="?";
	private String description="?";
	private String currentOperation="?";
	private String currentOperationDescription="?";
	/**
	 * Incremented by startTask and shown against operationCount, which the constructor fixes, as
	 * "index/count" and as the progress fraction.
	 */
	private int operationIndex=0;
	private int operationCount=0;
	private boolean isSDMUNeeded=true;

	/**
	 * Stays false until ack(); getState reports SCENARIO_USER_ACK until then, and cancel only
	 * shows its dialog once this is set.
	 */
	private boolean isAck=false;
	
	private ExtendedThread thread;
	
	/**
	 * Non-null exactly while showDialog is waiting, which makes getState report DIALOG.
	 */
	private String dialogActions=null;
	private String dialogText=null;
	private Semaphore dialogSemaphore=new Semaphore(0,true);
	
	/**
	 * Gets one permit per sample that sdmuSampleChanged stores while getSamples is waiting.
	 */
	private Semaphore sdmuDataSemaphore=new Semaphore(0,true);
	/**
	 * Holds the start time, then is overwritten with the negative elapsed time when the run ends.
	 */
	private long startTS=0L;
	
	/**
	 * Field initializers, so preferences are read once, when the scenario object is built;
	 * subclasses pass them to the sampling methods.
	 */
	protected int standstillSampleCount=PreferenceConstants.getStandstillSampleCount();
	protected int steadySampleCount=PreferenceConstants.getSteadySampleCount();
	protected double steadyThreshold=PreferenceConstants.getSteadyThreshold();
	protected int speedSampleCount=PreferenceConstants.getSpeedSampleCount();
	protected int calibrationRetry=PreferenceConstants.getCalibrationRetry();
	protected double calibrationPrecision=PreferenceConstants.getCalibrationPrecision();
	protected int calibrationGamma=PreferenceConstants.getCalibrationGamma();
	protected int resetTimeout=PreferenceConstants.getResetDuration();

	/**
	 * Ring of the five latest log lines; logIndex is the next slot to overwrite and so also the
	 * oldest entry.
	 */
	private String[] logs={"&#x2000;","&#x2000;","&#x2000;","&#x2000;","&#x2000;"};
	private int logIndex=0;
	private DMIState samplingState=null;
	
	private List<SdmuSample> sampleList;
	/**
	 * Count of consecutive samples where the SDMU reads zero while the decoder is commanded to
	 * move.
	 */
	private int abnormalNullSpeedSampleCount=0;
	private boolean abnormalNullSpeed=false;
	/**
	 * Sticky until sampleSpeed clears it, so a stop during acquisition is still seen after it
	 * ends.
	 */
	private boolean abnormalNullSpeedOccured=false;
	private boolean connectionLostOccured=false;
	
	public SdmuScenarioController(DecoderMesuredItemController dmi, String name, String decription, int operationCount, boolean isSDMUNeeded) {
		this.dmi=dmi;
		this.name=name;
		this.description=decription;
		this.operationCount=operationCount;
		this.isSDMUNeeded=isSDMUNeeded;
	}

	protected abstract void run(ISdmuScenarioController itf) throws InterruptedException;
	
	public String getName() {
		return name;
	}
	public String getDescription() {
		return description;
	}
	public boolean isSDMUNeeded() {
		return isSDMUNeeded;
	}
	
	/**
	 * Must be the last use of this scenario, since it drops the dmi reference that nearly every
	 * method needs.
	 */
	private void terminate() {
		dmi.setCurrentScenario(null);
		dmi.getReport().setProgress(-1);
		dmi.updateState();
		dmi=null;
	}
	
	/**
	 * Only builds the thread; it starts in ack(), so ack() must follow start().
	 */
	public void start() {
		startTS=System.currentTimeMillis();
		dmi.getReport().setException(null);
		dmi.updateState();
		// The thread gets the GUI context of the starting thread: the power and write-CV actions
		// it runs reach the GUI thread through it.
		final NoGUIThreadContext guiContext=ThreadHelper.getCurrentThreadContext();
		thread=new ExtendedThread(name,5000) {
			protected void run() throws InterruptedException {
				if(guiContext!=null)
					ThreadHelper.attachContextToThread(Thread.currentThread(), guiContext);
				SdmuScenarioController.this.run(SdmuScenarioController.this);
				// Leaves the negative elapsed time; for a start at 1000 ms and an end at 73500 ms,
				// startTS becomes -72500 and the message shows 72, as long division drops the
				// fraction.
				startTS=startTS-System.currentTimeMillis();
				showDialog("Scenario excecut\u00e9 avec succes en "+(-startTS/1000)+" seconds.");
				terminate();
			}
			// Records the failure, shows it, and detaches the scenario; any exception from these
			// steps is swallowed.
			protected void interruptedOnException(Throwable t) {
				try {
					dmi.getReport().setException(t.toString());
					showDialog("/!\\<br/><b>Scenario interrompu sur erreur</b><br/>"+t.getLocalizedMessage());
					terminate();
				} catch(Exception e) {}
			}
		};
		
	}

	/**
	 * Runs outside the GUI thread because the dialog it may show blocks until answered; terminate
	 * runs whether or not stopping succeeded.
	 */
	public void cancel() {
		try {
			ThreadHelper.execOutsideGuiThread(new Runnable() {
				public void run() {
					try {
						thread.stop();
						if(isAck)
							showDialog("Scenario annulé par l'opérateur");
					} catch(Exception e) {}
					terminate();
				}
			});
		} catch(Exception e) {
			Activator.logger.error(e);
		}
	}
	
	/**
	 * Returns after timeout ms unless another thread notifies this object; per Object.wait, a
	 * timeout of 0 waits until notified.
	 */
	public void pause(long timeout) throws InterruptedException {
		synchronized(this) {
			wait(timeout);
		}
	}
	
	/**
	 * Blocks the scenario thread until setDialogAnswer is called; with no actions a single "OK" is
	 * offered, otherwise the actions are joined with ";".
	 */
	public String showDialog(String text,String...actions) throws InterruptedException {
		if((actions==null)||(actions.length==0)) 
			dialogActions="OK";
		else
			dialogActions=Misc.join(";",actions);
		this.dialogText=text;
		// Drops answers released before this dialog was shown, so they cannot close it; done
		// before it is shown, so an answer given as soon as it is shown is kept.
		dialogSemaphore.drainPermits();
		dmi.updateState();
		dialogSemaphore.acquire();
		dialogActions=null;
		dmi.updateState();
		// Holds the answer by now, because setDialogAnswer replaced the prompt text before
		// releasing the permit.
		return dialogText;
	}
	
	public void logs(String text) {
		System.out.println("SDMU LOG> "+text);
		// For example, writing slot 1 moves logIndex to 2, so the loop joins slots 2, 3, 4, 0, 1
		// and the newest line comes last.
		logs[logIndex]=text;
		logIndex++;
		logIndex=logIndex%logs.length;
		StringBuffer sb=new StringBuffer();
		for(int i=0;i<logs.length;i++) {
			int index=(i+logIndex)%logs.length;
			if(sb.length()!=0)
				sb.append("<br/>");
			sb.append(logs[index]);
		}
		dmi.getReport().setLogs(sb.toString());
	}
	
	public void startTask(String name, String description) {
		operationIndex++;
		this.currentOperation=name;
		this.currentOperationDescription=description;
		dmi.getReport().setReport("<b>Scenario:</b>    "+this.name+"<br/><b>Operation:</b>    "+currentOperation+" ("+operationIndex+"/"+operationCount+")<br/><b>Description:</b>    "+currentOperationDescription);
		// The 1.0 factor forces floating division: step 3 of 4 gives 0.75 instead of 0.
		dmi.getReport().setProgress(1.0*operationIndex/operationCount);
	}

	public void setSpeedStep(DccDirection direction,int slewSpeed) {
		dmi.getContributedController().setDecoderSpeedAndDirection(slewSpeed, direction);
	}
	public void setPower(boolean on) {
		if(on)
			CommandStationManager.getInstance().getActiveCommandStationController().getAction(AbstractCommandStationController.ACTION_POWERON).run();
		else
			CommandStationManager.getInstance().getActiveCommandStationController().getAction(AbstractCommandStationController.ACTION_POWEROFF).run();
	}
	
	/**
	 * Needs sampleCount consecutive zero-speed samples; any moving sample restarts the count, and
	 * a count of 0 returns at once.
	 */
	public void waitForTrainAtStandstill(int sampleCount) throws InterruptedException {
		logs("Attente arret train");
		int standstillCounter=0;
		while(standstillCounter!=sampleCount) {
			if(getSample().getSpeed()==0) {
				standstillCounter++;
			} else {
				standstillCounter=0;
			}
		}
	}
	
	/**
	 * Counts consecutive samples whose speed differs from the previous one by less than threshold.
	 * The first comparison is against 0.0, so with threshold 0.5 and speeds 10.0, 10.2, 10.4 the
	 * first resets and the next two bring the counter to 2.
	 */
	public void waitForSpeedSteady(int sampleCount, double threshold) throws InterruptedException {
		logs("Attente stabilisation vitesse");
		int steadyCounter=0;
		double lastSpeed=0.0;
		dmi.getReport().setSampleData("STABILISATION<br/>&#x2000;<sp>- - -");
		while(steadyCounter<sampleCount) {
			SdmuSample sdmuSample=getSample();
			sdmuSample.getAcceleration();
			double speed=sdmuSample.getSpeed();
			double deltaSpeed=speed-lastSpeed;
			if(Math.abs(deltaSpeed)<threshold) {
				steadyCounter++;
				dmi.getReport().setSampleData("STABILISATION<br/>&#x2000;<sp>S"+steadyCounter);
			} else {
				steadyCounter=0;
				dmi.getReport().setSampleData("STABILISATION<br/>&#x2000;<sp>"+String.format("%3.2f",deltaSpeed));
			}
			lastSpeed=speed;
		}
		dmi.getReport().setSampleData("STABILISATION<br/>ACQUISITION<sp> - - -");
	}

	/**
	 * Returns after three consecutive reversals of the acceleration sign, e.g. +, -, +, -; a zero
	 * acceleration or two of the same sign reset the count, and the first sample never counts.
	 */
	public void waitForSpeedSteady2(int sampleCount) throws InterruptedException {
		logs("waiting for speed steady");
		int acceleratioSignChangeCounter=0;
		double lastAcceleration=0;
		while(acceleratioSignChangeCounter<3) {
			SdmuSample sdmuSample=getSample();
			double acceleration=sdmuSample.getAcceleration();
			dmi.getReport().setSampleData(acceleration==0?"STD":acceleration>0?"UP":"DN");
			if(lastAcceleration*acceleration<0.0)
				acceleratioSignChangeCounter++;
			else
				acceleratioSignChangeCounter=0;
			lastAcceleration=acceleration;
		}
	}

	
	/**
	 * Waits for a steady speed, then averages speedSampleCount samples; samples 10, 11, 12 give
	 * 11.
	 */
	public double sampleSpeed(int steadySampleCount,double steadyThreshold,int speedSampleCount) throws InterruptedException {
		double[] speedSamples=new double[speedSampleCount];
		double cumulatedSpeedSamples=0.0;
		try {
			samplingState=DMIState.SCENARIO_SAMPLING_STABILIZATION;
			dmi.updateState();
			waitForSpeedSteady(steadySampleCount, steadyThreshold);
			logs("Acquisition");
			samplingState=DMIState.SCENARIO_SAMPLING_ACQUISITION;
			abnormalNullSpeedOccured=false;
			connectionLostOccured=false;
			for(int i=0;i<speedSampleCount;i++) {
				SdmuSample sdmuSample=getSample();
				double speed=sdmuSample.getSpeed();
				// These flags are checked after getSample returns because the sample that raises
				// them is never stored, so the check happens on the next normal sample; the whole
				// measurement then restarts with a new stabilization.
				if(abnormalNullSpeedOccured) {
					logs("Annulation echantillonage sur arret anormal");
					return sampleSpeed(steadySampleCount,steadyThreshold,speedSampleCount);
				}
				if(connectionLostOccured) {
					logs("Annulation echantillonage sur perte de signal");
					return sampleSpeed(steadySampleCount,steadyThreshold,speedSampleCount);
				}
				speedSamples[i]=speed;
				cumulatedSpeedSamples+=speed;
				dmi.getReport().setSampleData(" <br/>ACQUISITION<sp>"+(i+1)+"<sp>"+Misc.join("<sp>",speedSamples));
			}
		} finally {
			samplingState=null;
			dmi.updateState();
			dmi.getReport().setSampleData("STABILISATION<br/>ACQUISITION<sp>- - -");
		}
		logs("vitesse = "+cumulatedSpeedSamples/speedSampleCount);
		return cumulatedSpeedSamples/speedSampleCount;
	}
	
	/**
	 * Texts match getState; the default branch covers SCENARIO_CONNECTION_LOST and any other
	 * state.
	 */
	String getReport() {
		switch(getState()) {
			case SCENARIO_RUNNING:
			case SCENARIO_SAMPLING_STABILIZATION:
			case SCENARIO_SAMPLING_ACQUISITION:
				return "<b>Scenario:</b>    "+name+"<br/><b>Operation:</b>    "+currentOperation+" ("+operationIndex+"/"+operationCount+")<br/><b>Description:</b>    "+currentOperationDescription;
			case DIALOG:
				return dialogText;
			case SCENARIO_USER_ACK:
				return "<b>Scenario:</b>    "+name+"<br/><b>Description:</b>    "+description;
			case SCENARIO_ENGINE_STOPPED:
				return "<b>Arrêt anormal de la machine</b>";
			default:
				return "<b>Connexion avec le SDMU perdue</b>";
		}
	}

	/**
	 * Any failure to start the thread is logged and detaches the scenario instead of leaving it
	 * waiting.
	 */
	void ack() {
		isAck=true;
		dmi.getReport().setProgress(0.0);
		dmi.updateState();
		try {
			thread.start();
		} catch(Throwable t) {
			Activator.logger.error(t);
			terminate();
		}
	}
	
	void setDialogAnswer(String ans) {
		dialogText=ans;
		dialogSemaphore.release(); 
	}
	
	/**
	 * Outside a dialog, only the last ";"-separated entry, the cancel action, is non-empty.
	 */
	String getActions() {
		switch(getState()) {
		case DIALOG:
			return dialogActions;
		default:
			return ";;;Annulation Scenario";
		}
	}
	
	/**
	 * The order of checks sets priority: a pending acknowledgement hides everything, an open
	 * dialog hides a lost connection, and SDMU checks apply only to scenarios that need one.
	 */
	DMIState getState() {
		if(!isAck) return DMIState.SCENARIO_USER_ACK;
		if(dialogActions!=null) return DMIState.DIALOG;
		if(isSDMUNeeded) {
			if((dmi.getAttachedSDMU()==null)||(!dmi.getAttachedSDMU().isConnected())) return DMIState.SCENARIO_CONNECTION_LOST;
			if(abnormalNullSpeed) return DMIState.SCENARIO_ENGINE_STOPPED;
		}
		if(samplingState!=null) return samplingState;
		return DMIState.SCENARIO_RUNNING;
	}
	
	/**
	 * Called from the measuring side; locks the same monitor that getSamples uses to install its
	 * list.
	 */
	void sdmuSampleChanged(double mileage, double speed, double acceleration) {
		synchronized (this) {
			// a negative mileage signals a lost connection
			if(mileage<0)
				connectionLostOccured=true;
			else if((dmi.getAttachedSDMU().getSpeed()==0)&&(dmi.getContributedController().getModel().getSpeed()!=0)) {
				abnormalNullSpeedSampleCount++;
				// One zero reading is tolerated; only the second consecutive one counts as an
				// abnormal stop.
				abnormalNullSpeed=abnormalNullSpeedSampleCount>1;
				abnormalNullSpeedOccured|=abnormalNullSpeed;
			} else {
				abnormalNullSpeedSampleCount=0;
				abnormalNullSpeed=false;
				// Samples arriving while no getSamples call is waiting are dropped.
				if(sampleList!=null) {
					sampleList.add(new SdmuSample(mileage,speed,acceleration));
					sdmuDataSemaphore.release();
				}
			}
		}
	}
	
	
	public SdmuSample getSample() throws InterruptedException {
		return getSamples(1).get(0);
	}

	/**
	 * Blocks until count samples have been stored, then waits 100 ms more; samples arriving during
	 * that pause are still added, so the list can hold more than count entries.
	 */
	public List<SdmuSample> getSamples(int count) throws InterruptedException {
		Assert.isTrue(sampleList==null,"getSamples cannot be re-entered");
		List<SdmuSample> ret=new ArrayList<SdmuSample>();
		synchronized (this) {
			// Installing the list and draining permits under the lock keeps permits from earlier
			// samples from counting toward this call.
			sampleList=ret;
			sdmuDataSemaphore.drainPermits();
		}
		try {
			sdmuDataSemaphore.acquire(count);
			pause(100);
		} finally {
			// Cleared even on interruption, so the next call passes the re-entry check and later
			// samples are dropped.
			sampleList=null;
		}
		return ret;
	}
	
	public void writeCVs() {
		dmi.getContributedController().getAction(DecoderController.ACTION_WRITECV).run();
	}
	
	public void setCV(int cv,int value) {
		dmi.getContributedController().setCVValue(cv, value);
	}

	public int getCV(int cv) {
		return dmi.getContributedController().getCVValue(cv);
	}

	// speed table steps 1..28 are stored in CV67..CV94
	public void setSpeedTableStep(int step,int slewSpeed) {
		Assert.isTrue(step>0);
		Assert.isTrue(step<=28);
		// Step 10, for example, writes CV76.
		dmi.getContributedController().setCVValue(step+66, slewSpeed);
	}

	public int getSpeedTableStep(int step) {
		Assert.isTrue(step>0);
		Assert.isTrue(step<=28);
		return dmi.getContributedController().getCVValue(step+66);
	}
	
	public Decoder getDecoderModel() {
		return dmi.getContributedController().getModel();
	}
	
	public DecoderController getDecoderController() {
		return dmi.getContributedController();
	}

	
}
