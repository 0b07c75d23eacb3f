package org.d2002.mytrain.cube.dcc.model.cube_dcc.impl;

import java.util.Collection;
import java.util.HashMap;

import org.d2002.mytrain.core.model.MyTrain.ContributedItem;
import org.d2002.mytrain.core.model.MyTrain.ContributorItem;
import org.d2002.mytrain.core.model.MyTrain.ExternalResourceDescriptor;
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

	protected DecoderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Cube_dccPackage.Literals.DECODER;
	}

	public EList<ContributorItem> getContributor() {
		if (contributor == null) {
			// The feature id passed here has to match the CONTRIBUTOR id used in eGet, eSet,
			// eInverseRemove and the structural-feature mappings, or inverse removal will target
			// the wrong list.
			contributor = new EObjectContainmentEList<ContributorItem>(ContributorItem.class, this, 3);
		}
		return contributor;
	}

	/**
	 * Instance initializers run only after super() returns, so every derived-feature field
	 * declared like this one is still null while the FolderItemImpl constructor runs. Any getter
	 * or setter backed by one of them fails if called from there. The fields are built in textual
	 * order and each receives this before construction has finished.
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

	@Override
	public void setSpeed(int newSpeed) {
		int oldSpeed = speed;
		speed = newSpeed;
		// Notifies on every call, even when the value is unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSpeed, speed));
	}

	@Override
	public DccDirection getDirection() {
		return direction;
	}

	@Override
	public void setDirection(DccDirection newDirection) {
		DccDirection oldDirection = direction;
		// A null argument is stored as UNDEFINED, so direction is never null, and eIsSet compares
		// it by identity.
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDirection, direction));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldFunctionState, functionState));
	}

	@Override
	public EList<DecoderFunctionDescription> getFunctionDescription() {
		if (functionDescription == null) {
			functionDescription = new EObjectContainmentEList<DecoderFunctionDescription>(DecoderFunctionDescription.class, this, 8);
		}
		return functionDescription;
	}

	@Override
	public ExternalResourceDescriptor getImage() {
		// A proxy is resolved lazily on first access and the resolved object replaces the field.
		// RESOLVE is only sent when resolution produced a different object; an unresolvable proxy
		// is returned as is.
		if (image != null && image.eIsProxy()) {
			InternalEObject oldImage = (InternalEObject)image;
			image = (ExternalResourceDescriptor)eResolveProxy(oldImage);
			if (image != oldImage) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldImage, image));
			}
		}
		return image;
	}

	/**
	 * Returns the stored reference without resolving proxies. eGet uses this when resolve is
	 * false.
	 */
	public ExternalResourceDescriptor basicGetImage() {
		return image;
	}

	@Override
	public void setImage(ExternalResourceDescriptor newImage) {
		ExternalResourceDescriptor oldImage = image;
		image = newImage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldImage, image));
	}

	@Override
	public CommandStation getProgrammingCommandStation() {
		if (programmingCommandStation != null && programmingCommandStation.eIsProxy()) {
			InternalEObject oldProgrammingCommandStation = (InternalEObject)programmingCommandStation;
			programmingCommandStation = (CommandStation)eResolveProxy(oldProgrammingCommandStation);
			if (programmingCommandStation != oldProgrammingCommandStation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldProgrammingCommandStation, programmingCommandStation));
			}
		}
		return programmingCommandStation;
	}

	public CommandStation basicGetProgrammingCommandStation() {
		return programmingCommandStation;
	}

	/**
	 * Changes only this end of the reference and appends its notification to msgs rather than
	 * sending it. The caller must update the opposite end and dispatch the chain.
	 */
	public NotificationChain basicSetProgrammingCommandStation(CommandStation newProgrammingCommandStation, NotificationChain msgs) {
		CommandStation oldProgrammingCommandStation = programmingCommandStation;
		programmingCommandStation = newProgrammingCommandStation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldProgrammingCommandStation, newProgrammingCommandStation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setProgrammingCommandStation(CommandStation newProgrammingCommandStation) {
		// Feature 10 is bidirectional with feature 3 of CommandStation. The old station is
		// detached first, then the new one is attached, then the local field is set. All resulting
		// notifications are collected in one chain and dispatched together at the end.
		if (newProgrammingCommandStation != programmingCommandStation) {
			NotificationChain msgs = null;
			if (programmingCommandStation != null)
				msgs = ((InternalEObject)programmingCommandStation).eInverseRemove(this, 3, CommandStation.class, msgs);
			if (newProgrammingCommandStation != null)
				msgs = ((InternalEObject)newProgrammingCommandStation).eInverseAdd(this, 3, CommandStation.class, msgs);
			msgs = basicSetProgrammingCommandStation(newProgrammingCommandStation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newProgrammingCommandStation, newProgrammingCommandStation));
	}

	@Override
	public EList<ConfigurationVariable> getCV() {
		if (cv == null) {
			cv = new EObjectContainmentEList<ConfigurationVariable>(ConfigurationVariable.class, this, 11);
		}
		return cv;
	}

	private DerivedFeature<DecoderImpl, Integer> userIDDF = DccHelper.createDecoderUserIDDerivedFeature(this);

	@Override
	public int getUserID() {
		// The derived feature yields an Integer that is unboxed here, so it must never yield null.
		// The same holds for every int and boolean getter backed by a DerivedFeature.
		return userIDDF.getValue();
	}

	@Override
	public void setUserID(int newUserID) {
		userIDDF.setValue(newUserID);
	}

	private DerivedFeature<DecoderImpl, String> programmedAddressDF = DccHelper.createDecoderProgrammedAddressDerivedFeature(this);

	/**
	 * There is no setter, so eSet and eUnset have no case 13 and pass it to super. Features 19 and
	 * 20 are treated the same way.
	 */
	@Override
	public String getProgrammedAddress() {
		return programmedAddressDF.getValue();
	}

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

	@Override
	public String getVideo() {
		return video;
	}

	@Override
	public void setVideo(String newVideo) {
		String oldVideo = video;
		video = newVideo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldVideo, video));
	}

	@Override
	public Camera getCamera() {
		if (camera != null && camera.eIsProxy()) {
			InternalEObject oldCamera = (InternalEObject)camera;
			camera = (Camera)eResolveProxy(oldCamera);
			if (camera != oldCamera) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 22, oldCamera, camera));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldCamera, camera));
	}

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

	@Override
	public String getKph() {
		return kph;
	}

	@Override
	public void setKph(String newKph) {
		String oldKph = kph;
		kph = newKph;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldKph, kph));
	}

	@Override
	public int getLastModifiedCV() {
		// Only the magnitude is exposed; the sign stays internal and is readable through
		// getSignedLastModifiedCV(). For example, a stored -17 reads as 17 here.
		// Math.abs(Integer.MIN_VALUE) overflows and stays negative.
		return Math.abs(lastModifiedCV);
	}

	/**
	 * Returns the signed value of {@link #lastModifiedCV}.
	 */
	int getSignedLastModifiedCV() {
		return lastModifiedCV;
	}

	/**
	 * The last modified CV number.
	 */
	private int lastModifiedCV = 0;

	/**
	 * Package-private and absent from eSet and eUnset, so feature 28 can be changed only from this
	 * package, never through reflective access. The sign of the stored value is kept as given, and
	 * the notification carries only the magnitudes. Going from 5 to -5 therefore fires a SET whose
	 * old and new values are both 5.
	 */
	void setLastModifiedCV(int lastModifiedCV) {
		int old = this.lastModifiedCV;
		this.lastModifiedCV = lastModifiedCV;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 28,  Math.abs(old), Math.abs(this.lastModifiedCV)));
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Reached when a CommandStation adds this decoder from its own side. The decoder is
			// detached from any previous station first, so it belongs to at most one programming
			// station at a time.
			case 10:
				if (programmingCommandStation != null)
					msgs = ((InternalEObject)programmingCommandStation).eInverseRemove(this, 3, CommandStation.class, msgs);
				return basicSetProgrammingCommandStation((CommandStation)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				// Containment lists remove the child without a further inverse call, because the
				// child is already detaching itself.
				return ((InternalEList<?>)getContributor()).basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList<?>)getFunctionDescription()).basicRemove(otherEnd, msgs);
			case 10:
				// The station is already removing this decoder from its side, so only the local
				// field is cleared, with no call back to the station.
				return basicSetProgrammingCommandStation(null, msgs);
			case 11:
				return ((InternalEList<?>)getCV()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				return getContributor();
			case 4:
				return getAddress();
			case 5:
				return getSpeed();
			case 6:
				return getDirection();
			case 7:
				return getFunctionState();
			case 8:
				return getFunctionDescription();
			case 9:
				if (resolve) return getImage();
				return basicGetImage();
			case 10:
				if (resolve) return getProgrammingCommandStation();
				return basicGetProgrammingCommandStation();
			case 11:
				return getCV();
			case 12:
				return getUserID();
			case 13:
				return getProgrammedAddress();
			case 14:
				return getAcceleration();
			case 15:
				return getDeceleration();
			case 16:
				return getVstart();
			case 17:
				return getVmid();
			case 18:
				return getVhigh();
			case 19:
				return getManufacturerVersion();
			case 20:
				return getManufacturerID();
			case 21:
				return getVideo();
			case 22:
				if (resolve) return getCamera();
				return basicGetCamera();
			case 23:
				return isDcEnabled();
			case 24:
				return isInvertedDirection();
			case 25:
				return isBidirEnabled();
			case 26:
				return isSpeedTableEnabled();
			case 27:
				return getKph();
			case 28:
				return getLastModifiedCV();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				getContributor().clear();
				// Clearing and re-adding a containment list detaches the old children. Adding an
				// object that already sits in another container moves it into this one.
				getContributor().addAll((Collection<? extends ContributorItem>)newValue);
				return;
			case 4:
				setAddress((String)newValue);
				return;
			case 5:
				setSpeed((Integer)newValue);
				return;
			case 6:
				setDirection((DccDirection)newValue);
				return;
			case 7:
				setFunctionState((Integer)newValue);
				return;
			case 8:
				getFunctionDescription().clear();
				getFunctionDescription().addAll((Collection<? extends DecoderFunctionDescription>)newValue);
				return;
			case 9:
				setImage((ExternalResourceDescriptor)newValue);
				return;
			case 10:
				setProgrammingCommandStation((CommandStation)newValue);
				return;
			case 11:
				getCV().clear();
				getCV().addAll((Collection<? extends ConfigurationVariable>)newValue);
				return;
			case 12:
				setUserID((Integer)newValue);
				return;
			case 14:
				setAcceleration((Integer)newValue);
				return;
			case 15:
				setDeceleration((Integer)newValue);
				return;
			case 16:
				setVstart((Integer)newValue);
				return;
			case 17:
				setVmid((Integer)newValue);
				return;
			case 18:
				setVhigh((Integer)newValue);
				return;
			case 21:
				setVideo((String)newValue);
				return;
			case 22:
				setCamera((Camera)newValue);
				return;
			case 23:
				setDcEnabled((Boolean)newValue);
				return;
			case 24:
				setInvertedDirection((Boolean)newValue);
				return;
			case 25:
				setBidirEnabled((Boolean)newValue);
				return;
			case 26:
				setSpeedTableEnabled((Boolean)newValue);
				return;
			case 27:
				setKph((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				getContributor().clear();
				return;
			case 4:
				setAddress(ADDRESS_EDEFAULT);
				return;
			case 5:
				setSpeed(SPEED_EDEFAULT);
				return;
			case 6:
				setDirection(DIRECTION_EDEFAULT);
				return;
			case 7:
				setFunctionState(FUNCTION_STATE_EDEFAULT);
				return;
			case 8:
				getFunctionDescription().clear();
				return;
			case 9:
				setImage((ExternalResourceDescriptor)null);
				return;
			case 10:
				setProgrammingCommandStation((CommandStation)null);
				return;
			case 11:
				getCV().clear();
				return;
			case 12:
				setUserID(USER_ID_EDEFAULT);
				return;
			case 14:
				setAcceleration(ACCELERATION_EDEFAULT);
				return;
			case 15:
				setDeceleration(DECELERATION_EDEFAULT);
				return;
			case 16:
				setVstart(VSTART_EDEFAULT);
				return;
			case 17:
				setVmid(VMID_EDEFAULT);
				return;
			case 18:
				setVhigh(VHIGH_EDEFAULT);
				return;
			case 21:
				setVideo(VIDEO_EDEFAULT);
				return;
			case 22:
				setCamera((Camera)null);
				return;
			case 23:
				setDcEnabled(DC_ENABLED_EDEFAULT);
				return;
			case 24:
				setInvertedDirection(INVERTED_DIRECTION_EDEFAULT);
				return;
			case 25:
				setBidirEnabled(BIDIR_ENABLED_EDEFAULT);
				return;
			case 26:
				setSpeedTableEnabled(SPEED_TABLE_ENABLED_EDEFAULT);
				return;
			case 27:
				setKph(KPH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// Lists count as set only when created and non-empty, so an empty list that was
			// created lazily is still unset.
			case 3:
				return contributor != null && !contributor.isEmpty();
			case 4:
				// Derived features are tested through their getters, so eIsSet computes the value
				// through the DerivedFeature rather than reading a stored field.
				return ADDRESS_EDEFAULT == null ? getAddress() != null : !ADDRESS_EDEFAULT.equals(getAddress());
			case 5:
				return speed != SPEED_EDEFAULT;
			case 6:
				return direction != DIRECTION_EDEFAULT;
			case 7:
				return functionState != FUNCTION_STATE_EDEFAULT;
			case 8:
				return functionDescription != null && !functionDescription.isEmpty();
			case 9:
				return image != null;
			case 10:
				return programmingCommandStation != null;
			case 11:
				return cv != null && !cv.isEmpty();
			case 12:
				return getUserID() != USER_ID_EDEFAULT;
			case 13:
				return PROGRAMMED_ADDRESS_EDEFAULT == null ? getProgrammedAddress() != null : !PROGRAMMED_ADDRESS_EDEFAULT.equals(getProgrammedAddress());
			case 14:
				return getAcceleration() != ACCELERATION_EDEFAULT;
			case 15:
				return getDeceleration() != DECELERATION_EDEFAULT;
			case 16:
				return getVstart() != VSTART_EDEFAULT;
			case 17:
				return getVmid() != VMID_EDEFAULT;
			case 18:
				return getVhigh() != VHIGH_EDEFAULT;
			case 19:
				return getManufacturerVersion() != MANUFACTURER_VERSION_EDEFAULT;
			case 20:
				return getManufacturerID() != MANUFACTURER_ID_EDEFAULT;
			case 21:
				return VIDEO_EDEFAULT == null ? video != null : !VIDEO_EDEFAULT.equals(video);
			case 22:
				return camera != null;
			case 23:
				return isDcEnabled() != DC_ENABLED_EDEFAULT;
			case 24:
				return isInvertedDirection() != INVERTED_DIRECTION_EDEFAULT;
			case 25:
				return isBidirEnabled() != BIDIR_ENABLED_EDEFAULT;
			case 26:
				return isSpeedTableEnabled() != SPEED_TABLE_ENABLED_EDEFAULT;
			case 27:
				// The default is the placeholder "- - -", not null. A kph of null therefore counts
				// as set.
				return KPH_EDEFAULT == null ? kph != null : !KPH_EDEFAULT.equals(kph);
			case 28:
				// Compares the magnitude only, so a stored -0 and 0 both count as unset, while any
				// negative value counts as set.
				return getLastModifiedCV() != LAST_MODIFIED_CV_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Feature 3 of this class is feature 0 of ContributedItem; every other id has no
		// counterpart in that interface and maps to -1.
		if (baseClass == ContributedItem.class) {
			switch (derivedFeatureID) {
				case 3: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ContributedItem.class) {
			switch (baseFeatureID) {
				case 0: return 3;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy has no loaded state to print. Only stored attributes are listed; derived values
		// are left out.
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
	 * Cache from CV number to variable, filled only by getCV(int).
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
		DccHelper.assertCVNumber(cvNumber);
		ConfigurationVariable cv = cvMap.get(cvNumber);
		// A cached variable the decoder no longer holds (list cleared or reset) is looked up again.
		if ((cv != null) && (cv.eContainer() == this)) {
			return cv;
		}
		// Variables that are in the list but not yet cached are found by a linear scan and then
		// cached. If two variables share a number, the first one in list order wins.
		for (ConfigurationVariable temp: getCV()) {
			if (temp.getNumber() == cvNumber) {
				cvMap.put(cvNumber, temp);
				return temp;
			}
		}
		cv = Cube_dccFactory.eINSTANCE.createConfigurationVariable();
		// Number and read flag are set before the variable is added, so listeners on the CV list
		// see a complete object, and the cache key matches getNumber().
		cv.setRead(false);
		cv.setNumber(cvNumber);
		getCV().add(cv);
		cvMap.put(cvNumber, cv);
		return cv;
	}
} //DecoderImpl
