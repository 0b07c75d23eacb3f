/*
 * Models a DCC decoder as an EMF object whose features come from two sources. Speed, direction,
 * function state, video, kph and the image, camera and programming-command-station references live
 * in fields here and raise change notifications themselves. Address, user ID, acceleration, speed
 * curve, manufacturer data and the enable flags are handed to DerivedFeature objects built by
 * DccHelper, which read and write the decoder's state elsewhere. The reflective eGet, eSet, eUnset
 * and eIsSet switches route each feature ID to these accessors. A per-number cache speeds up
 * getCV(int) lookups over the contained configuration-variable list.
 */
package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import java.util.Collection;
import java.util.HashMap;

import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
import org.d2002.mytrain.core.model.MyTrain.MyTrainPackage;
import org.d2002.mytrain.cube.dcc.controller.util.DccHelper;
import org.d2002.mytrain.cube.dcc.controller.util.DerivedFeature;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Camera;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.CommandStation;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.ConfigurationVariable;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccFactory;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Cube_dccPackage;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DccDirection;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.Decoder;
import org.d2002.mytrain.cube.dcc.model.cube_dcc.DecoderFunctionDescription;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Decoder</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getContributor <em>Contributor</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getAddress <em>Address</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getSpeed <em>Speed</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getDirection <em>Direction</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getFunctionState <em>Function State</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getFunctionDescription <em>Function Description</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getImage <em>Image</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getProgrammingCommandStation <em>Programming Command Station</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getCV <em>CV</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getUserID <em>User ID</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getProgrammedAddress <em>Programmed Address</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getAcceleration <em>Acceleration</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getDeceleration <em>Deceleration</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getVstart <em>Vstart</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getVmid <em>Vmid</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getVhigh <em>Vhigh</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getManufacturerVersion <em>Manufacturer Version</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getManufacturerID <em>Manufacturer ID</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getVideo <em>Video</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getCamera <em>Camera</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#isDcEnabled <em>Dc Enabled</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#isInvertedDirection <em>Inverted Direction</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#isBidirEnabled <em>Bidir Enabled</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#isSpeedTableEnabled <em>Speed Table Enabled</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getKph <em>Kph</em>}</li>
 *   <li>{@link org.d2002.mytrain.cube.dcc.model.cube_dcc.impl.DecoderImpl#getLastModifiedCV <em>Last Modified CV</em>}</li>
 * </ul>
 */
public class DecoderImpl extends FolderItemImpl implements Decoder {
	/**
	 * The cached value of the '{@link #getContributor() <em>Contributor</em>}' containment reference list.
	 * @see #getContributor()
	 */
	protected EList<ContributorItem> contributor;

	/**
	 * The default value of the '{@link #getAddress() <em>Address</em>}' attribute.
	 * @see #getAddress()
	 */
	protected static final String ADDRESS_EDEFAULT = null;

	/**
	 * The default value of the '{@link #getSpeed() <em>Speed</em>}' attribute.
	 * @see #getSpeed()
	 */
	protected static final int SPEED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSpeed() <em>Speed</em>}' attribute.
	 * @see #getSpeed()
	 */
	protected int speed = SPEED_EDEFAULT;

	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * @see #getDirection()
	 */
	protected static final DccDirection DIRECTION_EDEFAULT = DccDirection.UNDEFINED;

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * @see #getDirection()
	 */
	protected DccDirection direction = DIRECTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getFunctionState() <em>Function State</em>}' attribute.
	 * @see #getFunctionState()
	 */
	protected static final int FUNCTION_STATE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getFunctionState() <em>Function State</em>}' attribute.
	 * @see #getFunctionState()
	 */
	protected int functionState = FUNCTION_STATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFunctionDescription() <em>Function Description</em>}' containment reference list.
	 * @see #getFunctionDescription()
	 */
	protected EList<DecoderFunctionDescription> functionDescription;

	/**
	 * The cached value of the '{@link #getImage() <em>Image</em>}' reference.
	 * @see #getImage()
	 */
	protected ExternalResourceDescriptor image;

	/**
	 * The cached value of the '{@link #getProgrammingCommandStation() <em>Programming Command Station</em>}' reference.
	 * @see #getProgrammingCommandStation()
	 */
	protected CommandStation programmingCommandStation;

	/**
	 * The cached value of the '{@link #getCV() <em>CV</em>}' containment reference list.
	 * @see #getCV()
	 */
	protected EList<ConfigurationVariable> cv;

	/**
	 * The default value of the '{@link #getUserID() <em>User ID</em>}' attribute.
	 * @see #getUserID()
	 */
	protected static final int USER_ID_EDEFAULT = 0;

	/**
	 * The default value of the '{@link #getProgrammedAddress() <em>Programmed Address</em>}' attribute.
	 * @see #getProgrammedAddress()
	 */
	protected static final String PROGRAMMED_ADDRESS_EDEFAULT = null;

	/**
	 * The default value of the '{@link #getAcceleration() <em>Acceleration</em>}' attribute.
	 * @see #getAcceleration()
	 */
	protected static final int ACCELERATION_EDEFAULT = 0;

	/**
	 * The default value of the '{@link #getDeceleration() <em>Deceleration</em>}' attribute.
	 * @see #getDeceleration()
	 */
	protected static final int DECELERATION_EDEFAULT = 0;

	/**
	 * The default value of the '{@link #getVstart() <em>Vstart</em>}' attribute.
	 * @see #getVstart()
	 */
	protected static final int VSTART_EDEFAULT = 0;

	/**
	 * The default value of the '{@link #getVmid() <em>Vmid</em>}' attribute.
	 * @see #getVmid()
	 */
	protected static final int VMID_EDEFAULT = 0;

	/**
	 * The default value of the '{@link #getVhigh() <em>Vhigh</em>}' attribute.
	 * @see #getVhigh()
	 */
	protected static final int VHIGH_EDEFAULT = 0;

	/**
	 * The default value of the '{@link #getManufacturerVersion() <em>Manufacturer Version</em>}' attribute.
	 * @see #getManufacturerVersion()
	 */
	protected static final int MANUFACTURER_VERSION_EDEFAULT = 0;

	/**
	 * The default value of the '{@link #getManufacturerID() <em>Manufacturer ID</em>}' attribute.
	 * @see #getManufacturerID()
	 */
	protected static final int MANUFACTURER_ID_EDEFAULT = 0;

	/**
	 * The default value of the '{@link #getVideo() <em>Video</em>}' attribute.
	 * @see #getVideo()
	 */
	protected static final String VIDEO_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVideo() <em>Video</em>}' attribute.
	 * @see #getVideo()
	 */
	protected String video = VIDEO_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCamera() <em>Camera</em>}' reference.
	 * @see #getCamera()
	 */
	protected Camera camera;

	/**
	 * The default value of the '{@link #isDcEnabled() <em>Dc Enabled</em>}' attribute.
	 * @see #isDcEnabled()
	 */
	protected static final boolean DC_ENABLED_EDEFAULT = false;

	/**
	 * The default value of the '{@link #isInvertedDirection() <em>Inverted Direction</em>}' attribute.
	 * @see #isInvertedDirection()
	 */
	protected static final boolean INVERTED_DIRECTION_EDEFAULT = false;

	/**
	 * The default value of the '{@link #isBidirEnabled() <em>Bidir Enabled</em>}' attribute.
	 * @see #isBidirEnabled()
	 */
	protected static final boolean BIDIR_ENABLED_EDEFAULT = false;

	/**
	 * The default value of the '{@link #isSpeedTableEnabled() <em>Speed Table Enabled</em>}' attribute.
	 * @see #isSpeedTableEnabled()
	 */
	protected static final boolean SPEED_TABLE_ENABLED_EDEFAULT = false;

	/**
	 * The default value of the '{@link #getKph() <em>Kph</em>}' attribute.
	 * @see #getKph()
	 */
	protected static final String KPH_EDEFAULT = "- - -";

	/**
	 * The cached value of the '{@link #getKph() <em>Kph</em>}' attribute.
	 * @see #getKph()
	 */
	protected String kph = KPH_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastModifiedCV() <em>Last Modified CV</em>}' attribute.
	 * @see #getLastModifiedCV()
	 */
	protected static final int LAST_MODIFIED_CV_EDEFAULT = 0;

	/**
	 * Instance field initializers, including every DerivedFeature created from this object, run
	 * after super() returns and before this constructor's body, in the order the fields are
	 * declared.
	 */
	protected DecoderImpl() {
		super();
	}

	/**
	 * Reports the DECODER class from the package literals, so the reflective feature IDs used in
	 * the switches below are resolved against that class.
	 */
	@Override
	protected EClass eStaticClass() {
		return Cube_dccPackage.Literals.DECODER;
	}

	/**
	 * Creates the containment list on first access, so a new decoder holds no list until something
	 * reads it. Adding an item to the list makes this decoder the item's container and removes it
	 * from any earlier container.
	 */
	public EList<ContributorItem> getContributor() {
		if (contributor == null) {
			contributor = new EObjectContainmentEList<ContributorItem>(ContributorItem.class, this, Cube_dccPackage.DECODER__CONTRIBUTOR);
		}
		return contributor;
	}

	/**
	 * The address has no backing field here. DccHelper builds an accessor bound to this decoder,
	 * and both getAddress and setAddress pass straight through it. Because it is a field
	 * initializer, it exists before any method on this object can be called after construction.
	 */
	private DerivedFeature<DecoderImpl, String> addressDF = DccHelper.createDecoderAddressDerivedFeature(this);

	@Override
	public String getAddress() {
		return addressDF.getValue();
	}

	@Override
	public void setAddress(String newAddress) {
		addressDF.setValue(newAddress);
	}

	@Override
	public int getSpeed() {
		return speed;
	}

	/**
	 * Each stored-attribute setter follows the same pattern. It keeps the old value, assigns the
	 * new one, and builds a SET notification only when adapters are listening. A notification is
	 * sent even when the old and new values are equal.
	 */
	@Override
	public void setSpeed(int newSpeed) {
		int oldSpeed = speed;
		speed = newSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__SPEED, oldSpeed, speed));
	}

	@Override
	public DccDirection getDirection() {
		return direction;
	}

	/**
	 * A null direction is stored as UNDEFINED, the default, so getDirection never returns null.
	 * The notification then carries UNDEFINED as the new value.
	 */
	@Override
	public void setDirection(DccDirection newDirection) {
		DccDirection oldDirection = direction;
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__DIRECTION, oldDirection, direction));
	}

	@Override
	public int getFunctionState() {
		return functionState;
	}

	@Override
	public void setFunctionState(int newFunctionState) {
		int oldFunctionState = functionState;
		functionState = newFunctionState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__FUNCTION_STATE, oldFunctionState, functionState));
	}

	@Override
	public EList<DecoderFunctionDescription> getFunctionDescription() {
		if (functionDescription == null) {
			functionDescription = new EObjectContainmentEList<DecoderFunctionDescription>(DecoderFunctionDescription.class, this, Cube_dccPackage.DECODER__FUNCTION_DESCRIPTION);
		}
		return functionDescription;
	}

	/**
	 * When the stored reference is an unresolved proxy, resolves it and caches the result in the
	 * field. A RESOLVE notification is sent only when resolution returned a different object. If
	 * resolution fails, eResolveProxy hands back the proxy itself, so nothing is announced.
	 */
	@Override
	public ExternalResourceDescriptor getImage() {
		if (image != null && image.eIsProxy()) {
			InternalEObject oldImage = (InternalEObject)image;
			image = (ExternalResourceDescriptor)eResolveProxy(oldImage);
			if (image != oldImage) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, Cube_dccPackage.DECODER__IMAGE, oldImage, image));
			}
		}
		return image;
	}

	/**
	 * Returns the stored reference without resolving proxies. eGet uses this when the caller asks
	 * for resolve set to false.
	 */
	public ExternalResourceDescriptor basicGetImage() {
		return image;
	}

	@Override
	public void setImage(ExternalResourceDescriptor newImage) {
		ExternalResourceDescriptor oldImage = image;
		image = newImage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__IMAGE, oldImage, image));
	}

	/**
	 * Resolves a proxy lazily, in the same way as getImage, before returning the station this
	 * decoder is linked to for programming.
	 */
	@Override
	public CommandStation getProgrammingCommandStation() {
		if (programmingCommandStation != null && programmingCommandStation.eIsProxy()) {
			InternalEObject oldProgrammingCommandStation = (InternalEObject)programmingCommandStation;
			programmingCommandStation = (CommandStation)eResolveProxy(oldProgrammingCommandStation);
			if (programmingCommandStation != oldProgrammingCommandStation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION, oldProgrammingCommandStation, programmingCommandStation));
			}
		}
		return programmingCommandStation;
	}

	public CommandStation basicGetProgrammingCommandStation() {
		return programmingCommandStation;
	}

	/**
	 * Assigns the field and appends a SET notification to the chain supplied, or starts a new
	 * chain if none was given. It does not touch the station's side of the link, so callers that
	 * already handle the opposite end use it to avoid recursion.
	 */
	public NotificationChain basicSetProgrammingCommandStation(CommandStation newProgrammingCommandStation, NotificationChain msgs) {
		CommandStation oldProgrammingCommandStation = programmingCommandStation;
		programmingCommandStation = newProgrammingCommandStation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION, oldProgrammingCommandStation, newProgrammingCommandStation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps both ends of the bidirectional link consistent. It first detaches this decoder from
	 * the old station's DECODER_ON_PROGRAMMING_TRACK feature, then attaches it to the new station,
	 * then sets the local field. All resulting notifications are collected into one chain and
	 * dispatched together. Example: moving from station A to station B calls A.eInverseRemove,
	 * then B.eInverseAdd, then basicSet. Passing null only detaches.
	 */
	@Override
	public void setProgrammingCommandStation(CommandStation newProgrammingCommandStation) {
		// When the same station (or null) is set again, no links change, but listeners still
		// receive a SET notification whose old and new values are identical.
		if (newProgrammingCommandStation != programmingCommandStation) {
			NotificationChain msgs = null;
			if (programmingCommandStation != null)
				msgs = ((InternalEObject)programmingCommandStation).eInverseRemove(this, Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK, CommandStation.class, msgs);
			if (newProgrammingCommandStation != null)
				msgs = ((InternalEObject)newProgrammingCommandStation).eInverseAdd(this, Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK, CommandStation.class, msgs);
			msgs = basicSetProgrammingCommandStation(newProgrammingCommandStation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION, newProgrammingCommandStation, newProgrammingCommandStation));
	}

	/**
	 * Lazily creates the containment list of configuration variables. getCV(int) scans this list
	 * and appends to it.
	 */
	@Override
	public EList<ConfigurationVariable> getCV() {
		if (cv == null) {
			cv = new EObjectContainmentEList<ConfigurationVariable>(ConfigurationVariable.class, this, Cube_dccPackage.DECODER__CV);
		}
		return cv;
	}

	/**
	 * The user ID is read and written only through this DccHelper-built accessor. Its value boxes
	 * to Integer and unboxes in the int getter and setter.
	 */
	private DerivedFeature<DecoderImpl, Integer> userIDDF = DccHelper.createDecoderUserIDDerivedFeature(this);

	@Override
	public int getUserID() {
		return userIDDF.getValue();
	}

	@Override
	public void setUserID(int newUserID) {
		userIDDF.setValue(newUserID);
	}

	/**
	 * The programmed address is exposed only through a getter. eSet has no case for it, so a
	 * reflective set falls to the superclass switch.
	 */
	private DerivedFeature<DecoderImpl, String> programmedAddressDF = DccHelper.createDecoderProgrammedAddressDerivedFeature(this);

	@Override
	public String getProgrammedAddress() {
		return programmedAddressDF.getValue();
	}

	/**
	 * Acceleration, deceleration and the Vstart, Vmid and Vhigh accessors below all follow the
	 * same delegation. The int getter unboxes the Integer that the DerivedFeature returns.
	 */
	private DerivedFeature<DecoderImpl, Integer> accelerationDF = DccHelper.createDecoderAccelerationDerivedFeature(this);

	@Override
	public int getAcceleration() {
		return accelerationDF.getValue();
	}

	@Override
	public void setAcceleration(int newAcceleration) {
		accelerationDF.setValue(newAcceleration);
	}

	private DerivedFeature<DecoderImpl, Integer> decelerationDF = DccHelper.createDecoderDecelerationDerivedFeature(this);

	@Override
	public int getDeceleration() {
		return decelerationDF.getValue();
	}

	@Override
	public void setDeceleration(int newDeceleration) {
		decelerationDF.setValue(newDeceleration);
	}

	private DerivedFeature<DecoderImpl, Integer> vstartDF = DccHelper.createDecoderVStartDerivedFeature(this);

	@Override
	public int getVstart() {
		return vstartDF.getValue();
	}

	@Override
	public void setVstart(int newVstart) {
		vstartDF.setValue(newVstart);
	}

	private DerivedFeature<DecoderImpl, Integer> vmidDF = DccHelper.createDecoderVMidDerivedFeature(this);

	@Override
	public int getVmid() {
		return vmidDF.getValue();
	}

	@Override
	public void setVmid(int newVmid) {
		vmidDF.setValue(newVmid);
	}

	private DerivedFeature<DecoderImpl, Integer> vhighDF = DccHelper.createDecoderVHighDerivedFeature(this);
	
	@Override
	public int getVhigh() {
		return vhighDF.getValue();
	}

	@Override
	public void setVhigh(int newVhigh) {
		vhighDF.setValue(newVhigh);
	}

	/**
	 * Manufacturer version and manufacturer ID are read-only here. Neither has a setter, and eSet
	 * and eUnset have no case for them.
	 */
	private DerivedFeature<DecoderImpl, Integer> mVersionDF = DccHelper.createDecoderManufacturerVersionDerivedFeature(this);

	@Override
	public int getManufacturerVersion() {
		return mVersionDF.getValue();
	}

	private DerivedFeature<DecoderImpl, Integer> mIDDF = DccHelper.createDecoderManufacturerIDDerivedFeature(this);

	@Override
	public int getManufacturerID() {
		return mIDDF.getValue();
	}

	/**
	 * Video is a plain stored string and defaults to null.
	 */
	@Override
	public String getVideo() {
		return video;
	}

	@Override
	public void setVideo(String newVideo) {
		String oldVideo = video;
		video = newVideo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__VIDEO, oldVideo, video));
	}

	/**
	 * Resolves a camera proxy on read, in the same way as getImage. basicGetCamera returns the raw
	 * field.
	 */
	@Override
	public Camera getCamera() {
		if (camera != null && camera.eIsProxy()) {
			InternalEObject oldCamera = (InternalEObject)camera;
			camera = (Camera)eResolveProxy(oldCamera);
			if (camera != oldCamera) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, Cube_dccPackage.DECODER__CAMERA, oldCamera, camera));
			}
		}
		return camera;
	}

	public Camera basicGetCamera() {
		return camera;
	}

	@Override
	public void setCamera(Camera newCamera) {
		Camera oldCamera = camera;
		camera = newCamera;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__CAMERA, oldCamera, camera));
	}

	/**
	 * The four boolean flags each delegate to their own DccHelper accessor. eIsSet compares the
	 * live value against false rather than checking whether a value was ever assigned.
	 */
	private DerivedFeature<DecoderImpl, Boolean> dcEnabledDF = DccHelper.createDecoderDcEnabledDerivedFeature(this);

	@Override
	public boolean isDcEnabled() {
		return dcEnabledDF.getValue();
	}

	@Override
	public void setDcEnabled(boolean newDcEnabled) {
		dcEnabledDF.setValue(newDcEnabled);
	}

	private DerivedFeature<DecoderImpl, Boolean> isInvertedDirectionEnabledDF = DccHelper.createDecoderInvertedDirectionDerivedFeature(this);

	@Override
	public boolean isInvertedDirection() {
		return isInvertedDirectionEnabledDF.getValue();
	}

	@Override
	public void setInvertedDirection(boolean newInvertedDirection) {
		isInvertedDirectionEnabledDF.setValue(newInvertedDirection);
	}

	private DerivedFeature<DecoderImpl, Boolean> bidirEnabledDF = DccHelper.createDecoderBidirEnabledDerivedFeature(this);

	@Override
	public boolean isBidirEnabled() {
		return bidirEnabledDF.getValue();
	}

	@Override
	public void setBidirEnabled(boolean newBidirEnabled) {
		bidirEnabledDF.setValue(newBidirEnabled);
	}

	private DerivedFeature<DecoderImpl, Boolean> speedTableEnabledDF = DccHelper.createDecoderSpeedTableEnabledDerivedFeature(this);

	@Override
	public boolean isSpeedTableEnabled() {
		return speedTableEnabledDF.getValue();
	}

	@Override
	public void setSpeedTableEnabled(boolean newSpeedTableEnabled) {
		speedTableEnabledDF.setValue(newSpeedTableEnabled);
	}

	/**
	 * Kph is a stored display string that starts as "- - -" rather than null.
	 */
	@Override
	public String getKph() {
		return kph;
	}

	@Override
	public void setKph(String newKph) {
		String oldKph = kph;
		kph = newKph;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__KPH, oldKph, kph));
	}

	/**
	 * The field may hold a negative CV number. This getter strips the sign, so a stored value of
	 * -29 reads as 29 here and in eGet, while getSignedLastModifiedCV still sees -29.
	 */
	@Override
	public int getLastModifiedCV() {
		return Math.abs(lastModifiedCV);
	}

	/**
	 * Returns the signed value of {@link #lastModifiedCV}.
	 */
	int getSignedLastModifiedCV() {
		// Package-private access to the raw value, including its sign, for code in this package
		// that needs more than the magnitude the public getter exposes.
		return lastModifiedCV;
	}

	/**
	 * The last modified CV number.
	 */
	private int lastModifiedCV = 0;

	/**
	 * Stores the value with its sign, but the notification carries absolute values on both sides.
	 * Example: a change from 29 to -29 stores -29 yet notifies with 29 and 29, matching what
	 * getLastModifiedCV reports.
	 */
	void setLastModifiedCV(int lastModifiedCV) {
		int old = this.lastModifiedCV;
		this.lastModifiedCV = lastModifiedCV;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, Cube_dccPackage.DECODER__LAST_MODIFIED_CV,  Math.abs(old), Math.abs(this.lastModifiedCV)));
		}
	}

	/**
	 * Called by the opposite end when a CommandStation adds this decoder to its programming-track
	 * feature. Any previous station is detached first, so the decoder ends up linked to at most
	 * one station. The new station is then stored without calling back into it.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION:
				if (programmingCommandStation != null)
					msgs = ((InternalEObject)programmingCommandStation).eInverseRemove(this, Cube_dccPackage.COMMAND_STATION__DECODER_ON_PROGRAMMING_TRACK, CommandStation.class, msgs);
				return basicSetProgrammingCommandStation((CommandStation)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called when the opposite end, or a contained child, is being removed. Containment lists drop
	 * the child with basicRemove, which does not call back to the child. The programming-station
	 * reference is cleared locally without contacting the station, because the station itself
	 * started the removal.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Cube_dccPackage.DECODER__CONTRIBUTOR:
				return ((InternalEList<?>)getContributor()).basicRemove(otherEnd, msgs);
			case Cube_dccPackage.DECODER__FUNCTION_DESCRIPTION:
				return ((InternalEList<?>)getFunctionDescription()).basicRemove(otherEnd, msgs);
			case Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION:
				return basicSetProgrammingCommandStation(null, msgs);
			case Cube_dccPackage.DECODER__CV:
				return ((InternalEList<?>)getCV()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Maps each feature ID to its getter, so reflective reads of derived features run their
	 * DerivedFeature at call time. The resolve flag chooses between proxy-resolving getters and
	 * the basicGet variants for the three non-containment references. Unknown IDs go to the
	 * superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Cube_dccPackage.DECODER__CONTRIBUTOR:
				return getContributor();
			case Cube_dccPackage.DECODER__ADDRESS:
				return getAddress();
			case Cube_dccPackage.DECODER__SPEED:
				return getSpeed();
			case Cube_dccPackage.DECODER__DIRECTION:
				return getDirection();
			case Cube_dccPackage.DECODER__FUNCTION_STATE:
				return getFunctionState();
			case Cube_dccPackage.DECODER__FUNCTION_DESCRIPTION:
				return getFunctionDescription();
			case Cube_dccPackage.DECODER__IMAGE:
				if (resolve) return getImage();
				return basicGetImage();
			case Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION:
				if (resolve) return getProgrammingCommandStation();
				return basicGetProgrammingCommandStation();
			case Cube_dccPackage.DECODER__CV:
				return getCV();
			case Cube_dccPackage.DECODER__USER_ID:
				return getUserID();
			case Cube_dccPackage.DECODER__PROGRAMMED_ADDRESS:
				return getProgrammedAddress();
			case Cube_dccPackage.DECODER__ACCELERATION:
				return getAcceleration();
			case Cube_dccPackage.DECODER__DECELERATION:
				return getDeceleration();
			case Cube_dccPackage.DECODER__VSTART:
				return getVstart();
			case Cube_dccPackage.DECODER__VMID:
				return getVmid();
			case Cube_dccPackage.DECODER__VHIGH:
				return getVhigh();
			case Cube_dccPackage.DECODER__MANUFACTURER_VERSION:
				return getManufacturerVersion();
			case Cube_dccPackage.DECODER__MANUFACTURER_ID:
				return getManufacturerID();
			case Cube_dccPackage.DECODER__VIDEO:
				return getVideo();
			case Cube_dccPackage.DECODER__CAMERA:
				if (resolve) return getCamera();
				return basicGetCamera();
			case Cube_dccPackage.DECODER__DC_ENABLED:
				return isDcEnabled();
			case Cube_dccPackage.DECODER__INVERTED_DIRECTION:
				return isInvertedDirection();
			case Cube_dccPackage.DECODER__BIDIR_ENABLED:
				return isBidirEnabled();
			case Cube_dccPackage.DECODER__SPEED_TABLE_ENABLED:
				return isSpeedTableEnabled();
			case Cube_dccPackage.DECODER__KPH:
				return getKph();
			case Cube_dccPackage.DECODER__LAST_MODIFIED_CV:
				return getLastModifiedCV();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective writes cast newValue to the feature's type. Int and boolean features unbox, so
	 * their newValue must be a non-null Integer or Boolean. The read-only features (programmed
	 * address, manufacturer data, last modified CV) have no case and reach super.eSet.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Replaces list contents by clearing and then adding every element of the given
			// collection. Elements added to a containment list are taken from whatever container
			// held them before.
			case Cube_dccPackage.DECODER__CONTRIBUTOR:
				getContributor().clear();
				getContributor().addAll((Collection<? extends ContributorItem>)newValue);
				return;
			case Cube_dccPackage.DECODER__ADDRESS:
				setAddress((String)newValue);
				return;
			case Cube_dccPackage.DECODER__SPEED:
				setSpeed((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__DIRECTION:
				setDirection((DccDirection)newValue);
				return;
			case Cube_dccPackage.DECODER__FUNCTION_STATE:
				setFunctionState((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__FUNCTION_DESCRIPTION:
				getFunctionDescription().clear();
				getFunctionDescription().addAll((Collection<? extends DecoderFunctionDescription>)newValue);
				return;
			case Cube_dccPackage.DECODER__IMAGE:
				setImage((ExternalResourceDescriptor)newValue);
				return;
			// Goes through the public setter so that the station's inverse list is updated as
			// well.
			case Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION:
				setProgrammingCommandStation((CommandStation)newValue);
				return;
			case Cube_dccPackage.DECODER__CV:
				getCV().clear();
				getCV().addAll((Collection<? extends ConfigurationVariable>)newValue);
				return;
			case Cube_dccPackage.DECODER__USER_ID:
				setUserID((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__ACCELERATION:
				setAcceleration((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__DECELERATION:
				setDeceleration((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__VSTART:
				setVstart((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__VMID:
				setVmid((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__VHIGH:
				setVhigh((Integer)newValue);
				return;
			case Cube_dccPackage.DECODER__VIDEO:
				setVideo((String)newValue);
				return;
			case Cube_dccPackage.DECODER__CAMERA:
				setCamera((Camera)newValue);
				return;
			case Cube_dccPackage.DECODER__DC_ENABLED:
				setDcEnabled((Boolean)newValue);
				return;
			case Cube_dccPackage.DECODER__INVERTED_DIRECTION:
				setInvertedDirection((Boolean)newValue);
				return;
			case Cube_dccPackage.DECODER__BIDIR_ENABLED:
				setBidirEnabled((Boolean)newValue);
				return;
			case Cube_dccPackage.DECODER__SPEED_TABLE_ENABLED:
				setSpeedTableEnabled((Boolean)newValue);
				return;
			case Cube_dccPackage.DECODER__KPH:
				setKph((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores defaults by calling the same setters, so unsetting a derived feature writes the
	 * default through its DerivedFeature. Unsetting the programming station also detaches this
	 * decoder from that station.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.DECODER__CONTRIBUTOR:
				getContributor().clear();
				return;
			case Cube_dccPackage.DECODER__ADDRESS:
				setAddress(ADDRESS_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__SPEED:
				setSpeed(SPEED_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__DIRECTION:
				setDirection(DIRECTION_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__FUNCTION_STATE:
				setFunctionState(FUNCTION_STATE_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__FUNCTION_DESCRIPTION:
				getFunctionDescription().clear();
				return;
			case Cube_dccPackage.DECODER__IMAGE:
				setImage((ExternalResourceDescriptor)null);
				return;
			case Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION:
				setProgrammingCommandStation((CommandStation)null);
				return;
			case Cube_dccPackage.DECODER__CV:
				getCV().clear();
				return;
			case Cube_dccPackage.DECODER__USER_ID:
				setUserID(USER_ID_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__ACCELERATION:
				setAcceleration(ACCELERATION_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__DECELERATION:
				setDeceleration(DECELERATION_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__VSTART:
				setVstart(VSTART_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__VMID:
				setVmid(VMID_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__VHIGH:
				setVhigh(VHIGH_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__VIDEO:
				setVideo(VIDEO_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__CAMERA:
				setCamera((Camera)null);
				return;
			case Cube_dccPackage.DECODER__DC_ENABLED:
				setDcEnabled(DC_ENABLED_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__INVERTED_DIRECTION:
				setInvertedDirection(INVERTED_DIRECTION_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__BIDIR_ENABLED:
				setBidirEnabled(BIDIR_ENABLED_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__SPEED_TABLE_ENABLED:
				setSpeedTableEnabled(SPEED_TABLE_ENABLED_EDEFAULT);
				return;
			case Cube_dccPackage.DECODER__KPH:
				setKph(KPH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * For stored fields this compares the field with its default. For derived features it calls
	 * the getter and compares the computed value, so the result can change without any call to a
	 * setter on this object.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Cube_dccPackage.DECODER__CONTRIBUTOR:
				return contributor != null && !contributor.isEmpty();
			case Cube_dccPackage.DECODER__ADDRESS:
				// ADDRESS_EDEFAULT is null, so the address counts as set exactly when the derived
				// getter returns non-null.
				return ADDRESS_EDEFAULT == null ? getAddress() != null : !ADDRESS_EDEFAULT.equals(getAddress());
			case Cube_dccPackage.DECODER__SPEED:
				return speed != SPEED_EDEFAULT;
			case Cube_dccPackage.DECODER__DIRECTION:
				return direction != DIRECTION_EDEFAULT;
			case Cube_dccPackage.DECODER__FUNCTION_STATE:
				return functionState != FUNCTION_STATE_EDEFAULT;
			case Cube_dccPackage.DECODER__FUNCTION_DESCRIPTION:
				return functionDescription != null && !functionDescription.isEmpty();
			case Cube_dccPackage.DECODER__IMAGE:
				return image != null;
			case Cube_dccPackage.DECODER__PROGRAMMING_COMMAND_STATION:
				return programmingCommandStation != null;
			case Cube_dccPackage.DECODER__CV:
				return cv != null && !cv.isEmpty();
			case Cube_dccPackage.DECODER__USER_ID:
				// Example: if the user-ID accessor computes 0, the feature reads as unset, even if
				// 0 was explicitly written.
				return getUserID() != USER_ID_EDEFAULT;
			case Cube_dccPackage.DECODER__PROGRAMMED_ADDRESS:
				return PROGRAMMED_ADDRESS_EDEFAULT == null ? getProgrammedAddress() != null : !PROGRAMMED_ADDRESS_EDEFAULT.equals(getProgrammedAddress());
			case Cube_dccPackage.DECODER__ACCELERATION:
				return getAcceleration() != ACCELERATION_EDEFAULT;
			case Cube_dccPackage.DECODER__DECELERATION:
				return getDeceleration() != DECELERATION_EDEFAULT;
			case Cube_dccPackage.DECODER__VSTART:
				return getVstart() != VSTART_EDEFAULT;
			case Cube_dccPackage.DECODER__VMID:
				return getVmid() != VMID_EDEFAULT;
			case Cube_dccPackage.DECODER__VHIGH:
				return getVhigh() != VHIGH_EDEFAULT;
			case Cube_dccPackage.DECODER__MANUFACTURER_VERSION:
				return getManufacturerVersion() != MANUFACTURER_VERSION_EDEFAULT;
			case Cube_dccPackage.DECODER__MANUFACTURER_ID:
				return getManufacturerID() != MANUFACTURER_ID_EDEFAULT;
			case Cube_dccPackage.DECODER__VIDEO:
				return VIDEO_EDEFAULT == null ? video != null : !VIDEO_EDEFAULT.equals(video);
			case Cube_dccPackage.DECODER__CAMERA:
				return camera != null;
			case Cube_dccPackage.DECODER__DC_ENABLED:
				return isDcEnabled() != DC_ENABLED_EDEFAULT;
			case Cube_dccPackage.DECODER__INVERTED_DIRECTION:
				return isInvertedDirection() != INVERTED_DIRECTION_EDEFAULT;
			case Cube_dccPackage.DECODER__BIDIR_ENABLED:
				return isBidirEnabled() != BIDIR_ENABLED_EDEFAULT;
			case Cube_dccPackage.DECODER__SPEED_TABLE_ENABLED:
				return isSpeedTableEnabled() != SPEED_TABLE_ENABLED_EDEFAULT;
			case Cube_dccPackage.DECODER__KPH:
				// The kph default is "- - -" and not null. Setting kph to null therefore makes it
				// count as set, and only the exact default string counts as unset.
				return KPH_EDEFAULT == null ? kph != null : !KPH_EDEFAULT.equals(kph);
			case Cube_dccPackage.DECODER__LAST_MODIFIED_CV:
				return getLastModifiedCV() != LAST_MODIFIED_CV_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates this class's contributor feature ID into the ID the ContributedItem interface
	 * uses, so code written against that interface finds the feature. Any other ID asked about for
	 * that interface yields -1.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ContributedItem.class) {
			switch (derivedFeatureID) {
				case Cube_dccPackage.DECODER__CONTRIBUTOR: return MyTrainPackage.CONTRIBUTED_ITEM__CONTRIBUTOR;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Performs the reverse mapping, from the ContributedItem contributor ID to this class's ID,
	 * with -1 for other IDs of that interface.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ContributedItem.class) {
			switch (baseFeatureID) {
				case MyTrainPackage.CONTRIBUTED_ITEM__CONTRIBUTOR: return Cube_dccPackage.DECODER__CONTRIBUTOR;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the superclass text. Otherwise the stored attributes are appended; the
	 * derived features are left out because they have no field here.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (speed: ");
		result.append(speed);
		result.append(", direction: ");
		result.append(direction);
		result.append(", functionState: ");
		result.append(functionState);
		result.append(", video: ");
		result.append(video);
		result.append(", kph: ");
		result.append(kph);
		result.append(')');
		return result.toString();
	}


	/**
	 * Maps a CV number to the variable last returned for it. It is not an EMF feature, so it is
	 * neither persisted nor notified. Entries are overwritten but never removed, so a stale entry
	 * can remain until the same number is looked up again.
	 */
	private HashMap<Integer, ConfigurationVariable> cvMap = new HashMap<Integer, ConfigurationVariable>();
	
	/**
	 * Returns the {@link ConfigurationVariable configuration variable} from the
	 * {@link #getCV() list of configuration variables} with the given CV number. If there is
	 * an existing object of this type in the list, it is returned. Otherwise, a new
	 * configuration variable is created, added to the list and returned.
	 * 
	 * @param cvNumber The designated CV number.
	 */
	public ConfigurationVariable getCV(int cvNumber) {
		// The number is checked by DccHelper before any lookup, so an invalid number never reaches
		// the map or the list.
		DccHelper.assertCVNumber(cvNumber);
		ConfigurationVariable cv = cvMap.get(cvNumber);
		// A cached variable the decoder no longer holds (list cleared or reset) is looked up again.
		if ((cv != null) && (cv.eContainer() == this)) {
			return cv;
		}
		// Linear scan for a contained variable with the same number. If the list holds duplicate
		// numbers, the first match wins and is cached.
		for (ConfigurationVariable temp: getCV()) {
			if (temp.getNumber() == cvNumber) {
				cvMap.put(cvNumber, temp);
				return temp;
			}
		}
		// Only reached when no contained variable has the number. Example: on a decoder with an
		// empty list, getCV(29) creates a variable numbered 29, marks it as not read, appends it
		// to the list (making this decoder its container) and caches it, so the next getCV(29)
		// returns the same object straight from the map.
		cv = Cube_dccFactory.eINSTANCE.createConfigurationVariable();
		cv.setRead(false);
		cv.setNumber(cvNumber);
		getCV().add(cv);
		cvMap.put(cvNumber, cv);
		return cv;
	}
} //DecoderImpl
