package org.d2002.util.misc;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.d2002.util.Activator;

/**
 * 
 * Framework de gestion d'un thread, permet d'avoir une gestion accurate 
 * de la synchronisation de démarrage et arret du thread.
 * Le principe est que l'on ne redéfinit pas des méthodes public start et stop pour 
 * drivée de la classe {@link Thread} ainsi on est sur que les deux méthodes sont 
 * synchronizées. De plus l'utilisateur peut repasser directement d'une state 
 * terminated à starting sans avoir à redéfinir un objet {@link Thread} de type
 * derivée de {@link ExtendedThread}.
 */

abstract public class ExtendedThread
{
  //
  // Thread states
  public enum eState {
    starting,  // The thread is waiting for full startup, <b>start</b> is running, caller has to wait for the thread to be running state
    running,   // The thread is fully working, <b>run</b> is running in his thread 
    stopping,  // The thread is waiting for full stop, <b>stop</b> is running, caller has to wait for the thread to be terminated
    stopped,   // The thread has ended its work, in this state the thread can be startup again
    terminated // The thread is inexisting
  } 
  /**
   * Life cycle: stopped, starting, running, then stopped again if run returns by itself, or
   * stopping then terminated through stop(). Volatile, as the worker thread writes it and others read it.
   */
  private volatile eState state = eState.stopped; // etat du programme
  //
  private Thread runningThread;

  /**
   * Fair semaphore with no permits; start() blocks until the worker thread releases one.
   */
  private Semaphore startSemaphore = new Semaphore(0, true);
  private int       timeout;
  private String    name;  
  
  abstract protected void run () throws InterruptedException;
  //
  // Interruption
  protected void interrupted() {
    Activator.logger.debug(1, "Thread " + name + " interrupted");
  }
  protected void interruptedOnException(Throwable e){
    Activator.logger.error("Thread " + name + " interrupted on exception", e );
  }
  
  /**
   * timeout is in milliseconds and bounds both the startup wait and the join in stop().
   */
  public ExtendedThread(String name, int timeout)
  {
    this.timeout = timeout;
    this.name    = name;
  }

  public synchronized eState getState(){ return state;}
  
  /**
   * Lance l'execution du {@link Thread} et attend qu'il soit démarré.
   * 
   * @throws Exception
   *           Si le temps pour un acquittement de démarrage du thread
   *           est dépassé.
   */
  public void start() throws Exception
  {
    Activator.logger.debug(0, "Start thread " + name);
    // A permit left by a worker whose start timed out must not acknowledge this start
    startSemaphore.drainPermits();
    //
    // Status definition
    state = eState.starting;
    Activator.logger.debug(1, "Thread " + name + " state: "+state); 
    //
    // create the new running thread
    final ExtendedThread superThis = this;
    runningThread = new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          // runningThread is assigned before it is started, so the ids match unless another start
          // call replaced the field first; a mismatch exits the JVM with status 1.
          if (Thread.currentThread().getId() != runningThread.getId()) {
            Activator.logger.error("Current thread and thread " + name + " mismatch");
            System.exit(1);
          }
          //
          // Status definition
          state = eState.running;
          Activator.logger.debug(1, "Thread " + name + " state: "+state); 
          //
          // Let thread start works
          startSemaphore.release();
          //
          // called activities
          superThis.run();
        }
        catch (InterruptedException e2)
        {
          // Both exits, an interrupt or any other throwable, fall through to set the state to
          // stopped.
          interrupted();
        } catch (Throwable e2){
          interruptedOnException(e2);
        }
        
        //
        // clear thread instance
        state = eState.stopped;
        Activator.logger.debug(1, "Thread " + name + " state: "+state); 
      }
    });
    runningThread.setName(name);
    runningThread.start();
    //
    // wait for thread startup
    try
    {
      Activator.logger.debug(1, "Wait for Thread " + name + " start");
      // On timeout the worker is not interrupted and may still reach running after this method has
      // thrown; its late permit is drained by the next start.
      if (!startSemaphore.tryAcquire(timeout, TimeUnit.MILLISECONDS)) throw new Exception("Semaphore aquisition timeout.");
    }
    catch (Exception e1)
    {
      throw new Exception("Unable to acquire semaphare indicating start of " + name + ".", e1);
    }
    //
    // Trace
    Activator.logger.debug(0, "Thread " + name + " started");
  }
  /**
   * Arrete le {@link Thread} en cours et attend sa fin.
   * 
   * @throws Exception
   *           Si le thread ne s'arrête pas dans le délai demandé, ou si l'attente de sa fin échoue.
   */
  public void stop() throws Exception
  {
    // Does nothing unless the state is running, so repeated calls and calls on a thread that ended
    // by itself return at once.
    if (state != eState.running) return;
    Activator.logger.debug(0, "Stop thread " + name);
    // 
    // Status definition
    state = eState.stopping;
    Activator.logger.debug(1, "Thread " + name + " state: "+state); 
    //
    // try stopping thread
    runningThread.interrupt();
    try
    {
      // A timeout of 0 waits indefinitely here, while the same 0 makes the startup wait in start()
      // fail at once.
      runningThread.join(timeout);
      // On this failure the state stays stopping and runningThread is kept; the worker sets
      // stopped if it ends later.
      if (runningThread.isAlive()) throw new Exception("Thread has not stop in the required delay.");
    }
    catch (Exception e)
    {
      throw new Exception("Unable to stop thread " + name, e);
    }
    //
    // clear thread
    runningThread = null;
    // 
    // Status definition
    state = eState.terminated;
    Activator.logger.debug(0, "Thread " + name + " state: "+state); 
  }
}
