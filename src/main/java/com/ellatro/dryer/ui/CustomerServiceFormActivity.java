/*
 * Collects a service record for one device and posts it to the app server: text fields prefilled
 * from the passed DeviceBean, a product-type option grid, a photo grid of up to four images, and
 * servicer and customer signatures with dates. initView wires views, adapters and click handlers,
 * and initData then fills the option list and adds the empty "add" tile to the photo grid. Photos
 * go through a storage-then-camera permission chain to the picker, come back in onActivityResult
 * and upload one at a time, with each server path stored on its ImageBean. Signatures are drawn in
 * SignatureActivity, uploaded, and kept as UploadBean. submitForm reads every field plus those
 * stored server paths into JSON and posts it, finishing the screen on success.
 */
package com.ellatro.dryer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;


import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.SettingsBinding;
import com.ellatro.dryer.bean.BaseBean;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.DeviceBean;
import com.ellatro.dryer.bean.ImageBean;
import com.ellatro.dryer.bean.UploadBean;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;
import com.ellatro.dryer.util.DateUtils;
import com.ellatro.dryer.util.DefaultItemLongClickListener;
import com.ellatro.dryer.util.FileUtils;
import com.ellatro.dryer.util.ImageLoader;
import com.ellatro.dryer.util.PhotoPicker;
import com.ellatro.dryer.util.ResourceHelper;
import com.ellatro.dryer.util.ResultCallback;
import com.ellatro.dryer.util.ScreenUtils;
import com.ellatro.dryer.util.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zhihu.matisse.Matisse;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 用于客户服务表单填写
 */
public class CustomerServiceFormActivity extends BaseActivity<SettingsBinding>
{
	/**
	 * Device passed in by start(); read in checkExtras and used in initView to prefill customer,
	 * model, serial number and manufacture date.
	 */
	private DeviceBean        device;
	/**
	 * Id sent as device_id on submit; stays 0 when no device extra was supplied.
	 */
	private int               deviceId;
	private ServiceOptionAdapter serviceAdapter;
	private ImageGridAdapter     imageAdapter;
	/**
	 * Local file of the servicer signature returned by SignatureActivity; drives the preview and
	 * delete button through bindImageState.
	 */
	private String               servicerSignaturePath;
	private String               customerSignaturePath;
	/**
	 * Upload result for the servicer signature; set only when its upload succeeds, and its path is
	 * what submitForm sends.
	 */
	private UploadBean           servicerSignature;
	private UploadBean           customerSignature;
	private TimePickerView servicerDatePicker;
	private TimePickerView customerDatePicker;
	/**
	 * Date the servicer picker opens on; starts as now and follows each selection.
	 */
	private Date   servicerDate;
	private Date   customerDate;
	/**
	 * Formatted "yyyy-MM-dd" text sent on submit; stays null until the user picks a date, so
	 * submit sends "" until then.
	 */
	private String servicerSignatureDate;
	private String customerSignatureDate;
	/**
	 * Pixel edge of one photo tile and of each signature box, computed in checkExtras.
	 */
	private int imageSize;
	/**
	 * Cursor into the images list for the sequential upload chain; reset to 0 before each chain
	 * starts.
	 */
	private int uploadIndex;
	/**
	 * Resource ids of the product names; initData turns only index 5 into a ServiceOption.
	 */
	private int[]                optionResIds         = new int[] { R.string.product_name_0,
			R.string.product_name_1, R.string.product_name_2,
			R.string.product_name_3, R.string.product_name_4,
			R.string.product_name_5, R.string.product_name_6,
			R.string.product_name_7, R.string.product_name_8,
			R.string.product_name_9 };
	/**
	 * When true, tapping an unselected option adds it to the selection instead of replacing it.
	 */
	private boolean              optionsLocked        = false;
	/**
	 * Backing list of serviceAdapter, which holds the same list object, so changes show after
	 * notifyDataSetChanged.
	 */
	private List<ServiceOption>  serviceOptions       = new ArrayList<ServiceOption>();
	/**
	 * How many more photos may be picked, out of a maximum of four; passed to the picker as its
	 * limit.
	 */
	private int                  remainingSlots       = 4;
	/**
	 * Backing list of imageAdapter; picked photos come first, then an empty ImageBean used as the
	 * "add" tile whenever fewer than four photos are held.
	 */
	private List<ImageBean>      images               = new ArrayList<ImageBean>();

	/**
	 * Runs callback with TRUE at once when every permission is already held; otherwise it asks the
	 * user and calls back later with whether all were granted. On denial the callback is never
	 * run, so the follow-up step simply does not happen.
	 */
	private void requestPermissions( final ResultCallback callback, String ... permissions )
	{
		if( XXPermissions.isHasPermission( this, permissions ) )
		{
			if( callback != null )
			{
				callback.onResult( Boolean.TRUE );
			}
		}
		else
		{
			XXPermissions permissionRequest = XXPermissions.with( this );
			permissionRequest.permission( permissions );
			permissionRequest.request( new OnPermission()
			{
				@Override
				public void noPermission( List< String > denied, boolean never )
				{

				}

				// all is false when only some permissions were granted, and the callers then stop.
				@Override
				public void hasPermission( List< String > granted, boolean all )
				{
					if( callback != null )
					{
						callback.onResult( all );
					}
				}
			} );
		}
	}

	/**
	 * Unselects every option so that the following toggle leaves only the tapped option selected.
	 */
	private void clearOptionSelection()
	{
		if( this.serviceOptions != null && this.serviceOptions.size() > 0 )
		{
			for( ServiceOption serviceOption : this.serviceOptions )
			{
				if( serviceOption != null )
				{
					serviceOption.selected = false;
				}
			}
		}
	}

	/**
	 * Builds the form body from the current field values and the already stored server paths of
	 * photos and signatures. Photos or signatures whose upload has not finished or failed have no
	 * path yet and are left out. On success it shows a toast and closes the screen; a failed
	 * response shows the server message.
	 */
	private void submitForm()
	{
		JSONObject requestParams = new JSONObject();
		requestParams.put( "customer", this.textOf( this.binding.option2.input ) );
		requestParams.put( "factory", this.textOf( this.binding.option3.input ) );
		requestParams.put( "service_position", this.textOf( this.binding.option8.input ) );
		requestParams.put( "installation_position", this.textOf( this.binding.option4.input ) );
		requestParams.put( "contact", this.textOf( this.binding.option1.input ) );
		requestParams.put( "phone", this.textOf( this.binding.option9.input ) );
		requestParams.put( "production_type", this.productionType() );
		requestParams.put( "model", this.textOf( this.binding.option6.input ) );
		requestParams.put( "serial_number", this.textOf( this.binding.option7.input ) );
		requestParams.put( "manufacture_date", this.textOf( this.binding.option5.input ) );
		requestParams.put( "scene_situation", this.textOf( this.binding.input4 ) );
		requestParams.put( "system_configuration", this.textOf( this.binding.input5 ) );
		requestParams.put( "failure_analysis", this.textOf( this.binding.input2 ) );
		requestParams.put( "treatment_scheme", this.textOf( this.binding.input6 ) );
		requestParams.put( "remark", this.textOf( this.binding.input3 ) );
		// radio2 is read as the free choice and radio1 as the charge choice.
		requestParams
				.put( "cost_type", this.costType( this.binding.radio2, this.binding.radio1 ) );
		requestParams.put( "price", this.textOf( this.binding.input1 ) );
		requestParams.put( "servicer_name", "" );
		// The signature key is added only after a successful upload, so an unsigned or failed
		// signature omits it entirely rather than sending an empty value.
		if( this.servicerSignature != null && !TextUtils
				.isEmpty( this.servicerSignature.getPath() ) )
		{
			requestParams.put( "servicer_signature", this.servicerSignature.getPath() );
		}
		requestParams.put( "servicer_signature_date",
				TextUtils.isEmpty( this.servicerSignatureDate ) ? ""
						: this.servicerSignatureDate );
		requestParams.put( "customer_name", "" );
		if( this.customerSignature != null && !TextUtils
				.isEmpty( this.customerSignature.getPath() ) )
		{
			requestParams.put( "customer_signature", this.customerSignature.getPath() );
		}
		requestParams.put( "customer_signature_date",
				TextUtils.isEmpty( this.customerSignatureDate ) ? ""
						: this.customerSignatureDate );
		// Photos travel as a JSON string inside the body, not as a nested array.
		requestParams.put( "attach_list", this.attachmentsJson() );
		// The device id is wrapped under "addServiceInfo" and passed separately from the form
		// body.
		JSONObject params = new JSONObject();
		JSONObject serviceInfo = new JSONObject();
		serviceInfo.put( "device_id", this.deviceId );
		params.put( "addServiceInfo", serviceInfo );
		HttpRequests
				.post( "http://www.appserver.example", params, requestParams,
						new LoadingCallback<BaseBean>( activity )
				{
					@Override
					public void onSuccess( BaseBean bean )
					{
						if( bean != null )
						{
							if( bean.isSuccess() )
							{
								ToastUtils.showToast( getContext(), R.string.commit_success );
								CustomerServiceFormActivity.this.finish();
							}
							else
							{
								ToastUtils.showToastMessage( getContext(), bean.getMessage() );
							}
						}
					}
				} );
	}

	/**
	 * Returns "free", "charge" or "" when neither is checked; because charge is tested second, it
	 * wins if both report checked.
	 */
	private String costType( RadioButton freeRadio, RadioButton chargeRadio )
	{
		String type = "";
		if( freeRadio != null && freeRadio.isChecked() )
		{
			type = "free";
		}
		if( chargeRadio != null && chargeRadio.isChecked() )
		{
			type = "charge";
		}
		return type;
	}

	/**
	 * Collects only server URLs, so the empty "add" tile and photos that have not uploaded yet are
	 * skipped; an empty list yields "[]".
	 */
	private String attachmentsJson()
	{
		JSONArray array = new JSONArray();
		if( this.images != null && this.images.size() > 0 )
		{
			for( ImageBean imageBean : this.images )
			{
				if( imageBean != null && !TextUtils.isEmpty( imageBean.getImgUrl() ) )
				{
					array.add( imageBean.getImgUrl() );
				}
			}
		}
		return array.toJSONString();
	}
	/**
	 * Joins the texts of selected options with commas, e.g. options "A" and "B" selected give
	 * "A,B," and then "A,B" after the trailing comma is cut; no selection gives "".
	 */
	private String productionType()
	{
		StringBuilder stringBuilder = new StringBuilder();
		if( this.serviceOptions != null && this.serviceOptions.size() > 0 )
		{
			for( ServiceOption serviceOption : this.serviceOptions )
			{
				if( serviceOption != null && serviceOption.selected )
				{
					stringBuilder.append( serviceOption.text );
					stringBuilder.append( "," );
				}
			}
		}
		String type = stringBuilder.toString();
		if( !TextUtils.isEmpty( type ) && type.endsWith( "," ) )
		{
			type = type.substring( 0, type.length() - 1 );
		}
		return type;
	}

	/**
	 * Returns trimmed text, or "" for a null view or blank input, so every form key always gets a
	 * string.
	 */
	private String textOf( EditText editText )
	{
		if( editText == null )
		{
			return "";
		}
		String text = editText.getText().toString().trim();
		if( !TextUtils.isEmpty( text ) )
		{
			return text;
		}
		return "";
	}

	/**
	 * True when the last entry holds a local photo, meaning no empty "add" tile is at the end,
	 * which is the case when the grid is full with four photos.
	 */
	private boolean hasLastImage()
	{
		boolean result = false;
		if( this.images != null && this.images.size() > 0 )
		{
			ImageBean imageBean = this.images.get( this.images.size() - 1 );
			if( imageBean != null && !TextUtils.isEmpty( imageBean.getImgPath() ) )
			{
				result = true;
			}
		}
		return result;
	}

	private void onSubmitClick( View view )
	{
		this.submitForm();
	}

	/**
	 * Gets the tapped tile position from the adapter's delete button and frees one slot. If the
	 * grid was full, the removed photo's place is taken by a new empty "add" tile so the user can
	 * pick again; otherwise the tile already at the end stays.
	 */
	private void onImageRemoved( Object result )
	{
		if( result != null )
		{
			int position = (Integer) result;
			if( this.images != null && position < this.images.size() )
			{
				if( position < this.images.size() )
				{
					this.remainingSlots++;
					if( this.hasLastImage() )
					{
						this.images.remove( position );
						this.images.add( new ImageBean() );
					}
					else
					{
						this.images.remove( position );
					}
				}
			}
			this.imageAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Storage permission is needed before SignatureActivity opens; openCustomerSignature runs only
	 * when it is granted.
	 */
	private void onCustomerSignClick( View view )
	{
		this.requestPermissions( result -> openCustomerSignature( result ), Permission.Group.STORAGE );
	}

	/**
	 * Resets the customer signature only when its file exists, then shows the add button again;
	 * the cleared UploadBean means submit no longer sends that signature.
	 */
	private void onCustomerClearClick( View view )
	{
		if( FileUtils.exists( this.customerSignaturePath ) )
		{
			this.customerSignaturePath = null;
			this.customerSignature = null;
			this.bindImageState( this.binding.row1.addButton, this.binding.row1.deleteButton,
					this.binding.row1.signatureImage, null );
		}
	}

	/**
	 * Opens the date picker preset to servicerDate; the chosen Date comes back through
	 * onServicerDateSelected.
	 */
	private void onServicerDateClick( View view )
	{
		showDatePicker( this.servicerDatePicker, ResourceHelper.getString( R.string.select_date ),
				this.servicerDate, result -> onServicerDateSelected( result ) );
	}

	private void onCustomerDateClick( View view )
	{
		showDatePicker( this.customerDatePicker, ResourceHelper.getString( R.string.select_date ),
				this.customerDate, result -> onCustomerDateSelected( result ) );
	}

	private void onServicerSignClick( View view )
	{
		this.requestPermissions( result -> openServicerSignature( result ), Permission.Group.STORAGE );
	}

	private void onServicerClearClick( View view )
	{
		if( FileUtils.exists( this.servicerSignaturePath ) )
		{
			this.servicerSignaturePath = null;
			this.servicerSignature = null;
			this.bindImageState( this.binding.row2.addButton, this.binding.row2.deleteButton,
					this.binding.row2.signatureImage, null );
		}
	}

	/**
	 * Stores the picked Date for the next opening and also formats it, e.g. 5 March 2024 becomes
	 * "2024-03-05" for both the label and the submit field.
	 */
	private void onServicerDateSelected( Object result )
	{
		if( result instanceof Date )
		{
			this.servicerDate = (Date) result;
			String dateStr = this.servicerSignatureDate = DateUtils
					.format( this.servicerDate, "yyyy-MM-dd" );
			this.binding.panel2.dateText.setText( dateStr );
		}
	}

	private void onCustomerDateSelected( Object result )
	{
		if( result instanceof Date )
		{
			this.customerDate = (Date) result;
			String dateStr = this.customerSignatureDate = DateUtils
					.format( this.customerDate, "yyyy-MM-dd" );
			this.binding.panel1.dateText.setText( dateStr );
		}
	}

	/**
	 * result is the Boolean from requestPermissions. The request code lets onActivityResult know
	 * the drawing belongs to the servicer, and the current path is passed along to
	 * SignatureActivity.
	 */
	private void openServicerSignature( Object result )
	{
		if( result != null && ( (Boolean) result ) )
		{
			SignatureActivity.start( this.activity, this.servicerSignaturePath, 0x3e9 );
		}
	}

	private void openCustomerSignature( Object result )
	{
		if( result != null && ( (Boolean) result ) )
		{
			SignatureActivity.start( this.activity, this.customerSignaturePath, 0x3ea );
		}
	}

	/**
	 * Callback target for uploadSignature; only called with a successful response's data.
	 */
	private void setServicerSignature( Object result )
	{
		this.servicerSignature = (UploadBean) result;
	}

	private void setCustomerSignature( Object result )
	{
		this.customerSignature = (UploadBean) result;
	}

	/**
	 * Runs after each photo upload ends, whether or not it succeeded, and moves the chain to the
	 * next entry.
	 */
	private void onImageUploaded( List< ImageBean > beans, Object result )
	{
		this.uploadIndex++;
		this.uploadNextImage( beans );
	}

	/**
	 * Gives a signature box the same square size as a photo tile. The view's layout params must be
	 * LinearLayout params, or the cast throws.
	 */
	private void makeSquare( View view )
	{
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
		params.height = this.imageSize;
		params.width = this.imageSize;
		view.setLayoutParams( params );
	}

	/**
	 * Passes the device under its simple class name, the same key checkExtras reads.
	 */
	public static void start( Context context, DeviceBean bean )
	{
		Intent intent = new Intent( context, CustomerServiceFormActivity.class );
		intent.putExtra( DeviceBean.class.getSimpleName(), bean );
		context.startActivity( intent );
	}

	/**
	 * Clearing the drawable first keeps an earlier signature from staying visible. A non-empty
	 * path shows the image with a delete button; an empty or null path shows only the add button.
	 */
	private void bindImageState( ImageView inputButton, ImageView deleteButton, ImageView imageView,
			String path )
	{
		imageView.setImageDrawable( null );
		if( !TextUtils.isEmpty( path ) )
		{
			inputButton.setVisibility( View.GONE );
			deleteButton.setVisibility( View.VISIBLE );
			ImageLoader.displayImageWithScaleType( imageView, path, 0, ImageView.ScaleType.CENTER_INSIDE );
		}
		else
		{
			inputButton.setVisibility( View.VISIBLE );
			deleteButton.setVisibility( View.GONE );
		}
	}

	/**
	 * Uploads one local photo and, on success, writes the returned server path onto the same
	 * ImageBean, which attachmentsJson later reads. Beans without a local path are ignored and the
	 * callback is not run.
	 */
	private void uploadImage( ImageBean bean, ResultCallback callback )
	{
		if( bean != null && !TextUtils.isEmpty( bean.getImgPath() ) )
		{
			File file = new File( bean.getImgPath() );
			JSONObject params = new JSONObject();
			params.put( "uploadFile", new JSONObject() );
			HttpRequests.postWithFile( "http://www.appserver.example",
					params, null, file,
					new LoadingCallback<BaseDataBean<UploadBean>>( activity, true,
							this.getString( R.string.uploading ) )
					{
						@Override
						public void onSuccess( BaseDataBean<UploadBean> response )
						{
							if( response != null )
							{
								if( response.isSuccess() )
								{
									if( response.getData() != null )
									{
										bean.setImgUrl( response.getData().getPath() );
									}
									ToastUtils.showToast( getContext(), R.string.upload_success );
								}
								else
								{
									ToastUtils.showToastMessage( getContext(), response.getMessage() );
								}
							}
						}

						// The callback runs here rather than in onSuccess so the upload chain
						// continues after failed or empty responses too.
						@Override
						public void onFinished()
						{
							super.onFinished();
							if( callback != null )
							{
								callback.onResult( null );
							}
						}
					} );
		}
	}

	/**
	 * Walks the list from uploadIndex, uploading only entries that have a local path but no server
	 * URL. It skips the "add" tile and photos already uploaded, so re-running after new picks
	 * sends only the new ones. Uploads run one after another, never in parallel.
	 */
	private void uploadNextImage( List< ImageBean > beans )
	{
		if( beans != null && beans.size() > 0 && this.uploadIndex < beans.size() )
		{
			ImageBean bean = beans.get( this.uploadIndex );
			if( bean != null && !TextUtils.isEmpty( bean.getImgPath() ) && TextUtils
					.isEmpty( bean.getImgUrl() ) )
			{
				this.uploadImage( bean, result -> onImageUploaded( beans, result ) );
			}
			else
			{
				// Skipped entries advance at once by recursion; with at most five entries the
				// depth stays small.
				this.uploadIndex++;
				uploadNextImage( beans );
			}
		}
	}

	/**
	 * Uploads a signature file and passes the server's data to callback only on success; on
	 * failure it shows the message and the matching signature field stays null.
	 */
	private void uploadSignature( String imgPath, ResultCallback callback )
	{
		if( !TextUtils.isEmpty( imgPath ) )
		{
			File file = new File( imgPath );
			JSONObject params = new JSONObject();
			params.put( "uploadFile", new JSONObject() );
			HttpRequests.postWithFile( "http://www.appserver.example",
					params, null, file,
					new LoadingCallback<BaseDataBean<UploadBean>>( activity, true,
							this.getString( R.string.uploading ) )
					{
						@Override
						public void onSuccess( BaseDataBean<UploadBean> bean )
						{
							if( bean != null )
							{
								if( bean.isSuccess() )
								{
									if( callback != null )
									{
										callback.onResult( bean.getData() );
									}
									ToastUtils.showToast( getContext(), R.string.upload_success );
								}
								else
								{
									ToastUtils.showToastMessage( getContext(), bean.getMessage() );
								}
							}
						}
					} );
		}
	}

	@Override
	protected SettingsBinding createBinding()
	{
		return SettingsBinding.inflate( LayoutInflater.from( this ) );
	}

	/**
	 * Reads the device and sets up size and default dates before the views are built. With no
	 * device extra, deviceId stays 0 and the fields stay empty.
	 */
	@Override protected boolean checkExtras( @NonNull Bundle bundle )
	{
		this.device = (DeviceBean) bundle.getSerializable( DeviceBean.class.getSimpleName() );
		if( this.device != null )
		{
			this.deviceId = this.device.getId();
		}
		// Four tiles share the screen width minus 38dp of spacing, e.g. 1080px wide at density 3
		// gives (1080 - 114) / 4 = 241px.
		imageSize = ( ScreenUtils.getScreenWidth( activity ) - dp2px( 38 ) ) / 4;
		servicerDate = DateUtils.now();
		customerDate = DateUtils.now();
		return super.checkExtras( bundle );
	}

	/**
	 * Needs serviceAdapter and imageAdapter, which initView creates, to exist already, or the
	 * notify calls would hit null fields.
	 */
	@Override
	protected void initData()
	{
		super.initData();

		this.serviceOptions.clear();
		// Only the option at index 5 is offered, and it starts selected
		for( int i = 0; i < optionResIds.length; i++ )
		{
			if( i != 5 ) continue;
			String option = this.getString( optionResIds[ i ] );
			ServiceOption serviceOption = new ServiceOption();
			serviceOption.text = option;
			serviceOption.selected = i == 5;
			this.serviceOptions.add( serviceOption );
		}
		this.serviceAdapter.notifyDataSetChanged();

		// The grid starts with just the empty "add" tile.
		this.images.clear();
		this.images.add( new ImageBean() );
		this.imageAdapter.notifyDataSetChanged();
	}

	/**
	 * Handles drawn signatures and picked photos; results without data or not RESULT_OK are
	 * ignored.
	 */
	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		super.onActivityResult( requestCode, resultCode, data );

		if( data != null && resultCode == RESULT_OK )
		{
			if( requestCode == 0x3e9 )
			{
				this.servicerSignaturePath = data.getStringExtra( "imgPath" );
				// The previous upload result is dropped before the new upload starts, so a failed
				// re-upload cannot submit the old signature.
				this.servicerSignature = null;
				this.bindImageState( this.binding.row2.addButton, this.binding.row2.deleteButton,
						this.binding.row2.signatureImage, this.servicerSignaturePath );
				this.uploadSignature( this.servicerSignaturePath,
						result -> setServicerSignature( result ) );
			}
			else if( requestCode == 0x3ea )
			{
				this.customerSignaturePath = data.getStringExtra( "imgPath" );
				this.customerSignature = null;
				this.bindImageState( this.binding.row1.addButton, this.binding.row1.deleteButton,
						this.binding.row1.signatureImage, this.customerSignaturePath );
				this.uploadSignature( this.customerSignaturePath,
						result -> setCustomerSignature( result ) );
			}
			else if( requestCode == 0x3eb )
			{
				// New photos are inserted before the "add" tile, which is taken off the end and
				// put back only if room remains.
				List< String > paths = Matisse.obtainPathResult( data );
				int size = this.images.size();
				if( paths != null && paths.size() > 0 )
				{
					size = this.images.size() - 1;
					ImageBean imageBean = this.images.get( size );
					// When the last entry is a photo there is no tile to move, so nothing is put
					// back after the loop.
					if( this.hasLastImage() )
					{
						imageBean = null;
					}
					else
					{
						this.images.remove( imageBean );
					}
					for( String path : paths )
					{
						ImageBean bean = new ImageBean().setImgPath( path );
						this.images.add( bean );
					}
					// For example, starting from just the tile and picking two photos gives [a,
					// b], so remainingSlots = 4 - 2 = 2 and the tile returns: [a, b, tile].
					// Picking four gives 0 and no tile.
					this.remainingSlots = 4 - this.images.size();
					if( this.remainingSlots > 0 )
					{
						this.images.add( imageBean );
					}
					this.imageAdapter.notifyDataSetChanged();
					// Restarting at 0 is safe because entries that already have server URLs are
					// skipped.
					this.uploadIndex = 0;
					this.uploadNextImage( this.images );
				}
			}
		}
	}

	@Override
	protected void initView()
	{
		super.initView();

		binding.header.setTvRight( R.string.save, this::onSubmitClick );

		// Touching empty space in the scroll view moves focus to the scroll view and away from any
		// EditText. Returning false lets scrolling still work.
		binding.scrollView.setDescendantFocusability( ViewGroup.FOCUS_BEFORE_DESCENDANTS );
		binding.scrollView.setFocusable( true );
		binding.scrollView.setFocusableInTouchMode( true );
		binding.scrollView.setOnTouchListener( new View.OnTouchListener()
		{
			@Override
			public boolean onTouch( View view, MotionEvent motionEvent )
			{
				view.requestFocusFromTouch();
				return false;
			}
		} );

		this.binding.option2.label.setText( R.string.customer );
		this.binding.option3.label.setText( R.string.factory );
		this.binding.option8.label.setText( R.string.service_position );
		this.binding.option4.label.setText( R.string.installation_position );
		this.binding.option1.label.setText( R.string.contact );
		this.binding.option9.label.setText( R.string.tel_fax );
		this.binding.option6.label.setText( R.string.product_model );
		this.binding.option7.label.setText( R.string.serial_number );
		this.binding.option5.label.setText( R.string.manufacture_date );
		this.binding.panel2.titleText.setText( R.string.date );
		this.binding.panel2.pickButton.setText( R.string.select_date );
		this.binding.panel1.titleText.setText( R.string.date );
		this.binding.panel1.pickButton.setText( R.string.select_date );

		// The signature boxes are resized to match the photo tiles computed in checkExtras.
		makeSquare( binding.row2.getRoot() );
		makeSquare( binding.row1.getRoot() );

		// Three columns for the option grid; its adapter shares the serviceOptions list.
		GridLayoutManager manager = new GridLayoutManager( activity, 3 );
		binding.list2.setLayoutManager( manager );
		manager.setSmoothScrollbarEnabled( false );
		binding.list2.setHasFixedSize( true );
		binding.list2.setNestedScrollingEnabled( false );
		this.serviceAdapter = new ServiceOptionAdapter( activity, R.layout.item_service_option,
				this.serviceOptions );
		binding.list2.setAdapter( serviceAdapter );
		this.serviceAdapter.setOnItemClickListener( new DefaultItemLongClickListener()
		{
			@Override
			public void onItemClick( View view, RecyclerView.ViewHolder holder,
					int position )
			{
				if( serviceOptions != null && position < serviceOptions.size() )
				{
					ServiceOption serviceOption = serviceOptions.get( position );
					if( serviceOption != null )
					{
						// Tapping an unselected option while unlocked clears the others first,
						// which makes the grid single-choice. Tapping a selected option just
						// unselects it, so zero selections is possible.
						if( !serviceOption.selected && !optionsLocked )
						{
							clearOptionSelection();
						}
						serviceOption.selected = !serviceOption.selected;
						serviceAdapter.notifyDataSetChanged();
					}
				}
			}
		} );

		// Four columns for photos, matching the divide by four in the imageSize formula.
		manager = new GridLayoutManager( activity, 4 );
		binding.list1.setLayoutManager( manager );
		manager.setSmoothScrollbarEnabled( false );
		binding.list1.setHasFixedSize( true );
		binding.list1.setNestedScrollingEnabled( false );
		imageAdapter = new ImageGridAdapter( activity, R.layout.item_image_grid, images );
		imageAdapter.setImageSize( imageSize );
		binding.list1.setAdapter( imageAdapter );
		imageAdapter.setOnItemClickListener( new DefaultItemLongClickListener()
		{
			@Override
			public void onItemClick( View view, RecyclerView.ViewHolder holder,
					int position )
			{
				if( images != null && position < images.size() )
				{
					if( position >= images.size() )
					{
						return;
					}
					// A tile with a photo opens the gallery, and the empty tile starts the
					// permission and picker chain.
					if( !TextUtils.isEmpty( ( images.get( position ) ).getImgPath() ) )
					{
						List< ImageBean > list = new ArrayList< ImageBean >();
						list.addAll( images );
						// A false result means the last entry is the "add" tile. It is dropped
						// from the copy, so the gallery gets only photos and the tapped position
						// still points at the same photo.
						if( !hasLastImage() )
						{
							list.remove( list.size() - 1 );
						}
						GalleryActivity.start( activity, position, list );
					}
					else
					{
						requestPermissions( result -> onStoragePermissionResult( result ),
								Permission.Group.STORAGE );
					}
				}
			}

			// Camera permission is requested only after storage is granted; each step stops
			// silently when denied.
			private void onStoragePermissionResult( Object result )
			{
				if( result != null && ( (Boolean) result ) )
				{
					requestPermissions( r -> onCameraPermissionResult( r ),
							"android.permission.CAMERA" );
				}
			}

			private void onCameraPermissionResult( Object result )
			{
				if( result != null && ( (Boolean) result ) )
				{
					// remainingSlots caps how many photos the picker may return, keeping the total
					// at four.
					if( remainingSlots > 0 )
					{
						PhotoPicker.openImagePicker( activity, true, remainingSlots, 0x3eb );
					}
				}
			}
		} );
		// The adapter reports the position of a tapped delete icon here.
		imageAdapter.setRemoveListener( value -> onImageRemoved( value ) );

		if( this.device != null )
		{
			binding.option2.input.setText( this.device.getBase_customer() );
			binding.option6.input.setText( String.format( "%s%s", this.device.getBase_model_head(),
				this.device.getBase_model_user() ) );
			binding.option7.input.setText( this.device.getBase_number() );
			// Sale time is multiplied by 1000, so it is in seconds and Date needs milliseconds;
			// the long literal keeps the product in long arithmetic.
			Date date = new Date();
			date.setTime( this.device.getBase_sale_time() * 1000L );
			binding.option5.input.setText( DateUtils
					.format( date, "yyyy-MM-dd" ) );
		}

		// Brings both signature boxes in line with their current paths; both are null on a fresh
		// screen, so only the add buttons show.
		this.bindImageState( this.binding.row2.addButton, this.binding.row2.deleteButton,
				this.binding.row2.signatureImage, this.servicerSignaturePath );
		this.bindImageState( this.binding.row1.addButton, this.binding.row1.deleteButton,
				this.binding.row1.signatureImage, this.customerSignaturePath );

		binding.panel2.pickButton.setOnClickListener( this::onServicerDateClick );
		binding.panel1.pickButton.setOnClickListener( this::onCustomerDateClick );
		binding.row2.signatureImage.setOnClickListener( this::onServicerSignClick );
		binding.row2.deleteButton.setOnClickListener( this::onServicerClearClick );
		binding.row1.signatureImage.setOnClickListener( this::onCustomerSignClick );
		binding.row1.deleteButton.setOnClickListener( this::onCustomerClearClick );
	}

	/**
	 * Builds a year-month-day picker that passes the chosen Date to callback. It opens on date
	 * when one is given, and only confirm or cancel closes it, not an outside tap.
	 */
	protected void showDatePicker( TimePickerView timePicker, String title, Date date,
			ResultCallback callback )
	{
		if( timePicker == null )
		{
			int color = getResources().getColor( R.color.colorPrimary );
			TimePickerBuilder builder = new TimePickerBuilder( this.activity, ( d, v ) ->
			{
				if( callback != null )
				{
					callback.onResult( d );
				}
			} );
			// Only year, month and day wheels are shown; the three false entries hide the time
			// wheels.
			builder.setType( new boolean[] { true, true, true, false, false, false } );
			builder.setCancelText( ResourceHelper.getString( R.string.cancel ) );
			builder.setSubmitText( ResourceHelper.getString( R.string.confirm ) );
			builder.setTitleText( title );
			builder.setOutSideCancelable( false );
			builder.isCyclic( true );
			builder.setTitleColor( Color.BLACK );
			builder.setSubmitColor( color );
			builder.setCancelColor( color );
			timePicker = builder.build();
		}
		if( date != null )
		{
			Calendar calendar = Calendar.getInstance();
			calendar.setTime( date );
			timePicker.setDate( calendar );
		}
		timePicker.show();
	}

	/**
	 * Shows each option's text with a checked or unchecked icon; selection itself is changed by
	 * the click listener in initView.
	 */
	public static class ServiceOptionAdapter extends CommonAdapter< ServiceOption >
	{
		public ServiceOptionAdapter( Context context, int layoutId, List< ServiceOption > datas )
		{
			super( context, layoutId, datas );
		}

		@Override
		protected void convert( ViewHolder holder, ServiceOption data, int position )
		{
			ImageView status = holder.getView( R.id.status );
			TextView text = holder.getView( R.id.text );
			if( data != null )
			{
				status.setImageResource(
						data.selected ? R.drawable.ic_option_checked : R.drawable.ic_option_unchecked );
				text.setText( data.text );
			}
		}
	}

	/**
	 * Draws photo tiles as square cells and reports delete taps through removeListener.
	 */
	public static class ImageGridAdapter extends CommonAdapter< ImageBean >
	{
		private int imageSize;
		private ResultCallback removeListener;

		public ImageGridAdapter( Context context, int layoutId, List< ImageBean > datas )
		{
			super( context, layoutId, datas );
		}

		private void onRemoveClick( int position, View view )
		{
			if( removeListener != null )
			{
				removeListener.onResult( position );
			}
		}

		@Override
		protected void convert( ViewHolder holder, ImageBean data, int position )
		{
			ImageView addIcon = holder.getView( R.id.icon1 );
			ImageView photoImg = holder.getView( R.id.icon2 );
			ImageView deleteIcon = holder.getView( R.id.deleteIcon );
			if( data != null )
			{
				photoImg.setImageDrawable( null );
				// Photo tiles show the image with a delete icon, and the empty tile shows only the
				// add icon. INVISIBLE keeps both icons' space, so the tiles line up.
				if( !TextUtils.isEmpty( data.getImgPath() ) )
				{
					addIcon.setVisibility( View.INVISIBLE );
					deleteIcon.setVisibility( View.VISIBLE );
					ImageLoader.displayImageWithScaleType( photoImg, data.getImgPath(), 0, ImageView.ScaleType.CENTER_CROP );
				}
				else
				{
					addIcon.setVisibility( View.VISIBLE );
					deleteIcon.setVisibility( View.INVISIBLE );
				}
			}
			// With no size set (0), the item keeps its layout's own size.
			if( imageSize > 0 )
			{
				holder.itemView.setLayoutParams(
						new FrameLayout.LayoutParams( imageSize, imageSize ) );
			}
			// The position is taken when the tile is bound and is handed to onImageRemoved through
			// removeListener.
			deleteIcon.setOnClickListener( view -> onRemoveClick( position, view ) );
		}

		/**
		 * Must be called before the list is drawn; returns this so calls can be chained.
		 */
		public ImageGridAdapter setImageSize( int value )
		{
			imageSize = value;
			return this;
		}

		public ImageGridAdapter setRemoveListener( ResultCallback value )
		{
			removeListener = value;
			return this;
		}
	}

	/**
	 * Mutable holder for one product-type choice, changed in place by the click listener and read
	 * by productionType.
	 */
	public static class ServiceOption
	{
		public String  text;
		public boolean selected;
	}
}
