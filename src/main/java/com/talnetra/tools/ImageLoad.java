/*
 * Loads images into ImageView widgets through Glide, and turns bitmaps into compressed or saved
 * files. The Glide loaders differ only in the lifecycle owner passed to Glide.with and in the
 * source type. LoadAutoImage also resizes the view to the image's aspect ratio once the bitmap
 * arrives. The three quality-compression methods share one loop that re-encodes a bitmap as JPEG
 * at falling quality, then write the bytes to a time-named file in the directory chosen by
 * createCacheFile, which saveCacheBitmap also uses. Other helpers read bitmaps from assets or
 * local paths, or write a bitmap to shared storage and register it with MediaStore.
 */
package com.talnetra.tools;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnetra.lms.R;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

/**
 * 自定义图片加载工具类
 */
public class ImageLoad {

	/**
	 * 普通图片加载,context
	 *
	 * @param context
	 *            上下文
	 * @param url
	 *            图片url
	 * @param img
	 *            ImageView控件
	 */
	public static void LoadImage(Context context, String url, ImageView img) {

		// The same placeholder drawable shows while loading and on failure, and the cross-fade
		// animates the swap to the loaded image; the request is tied to the given Context.
		Glide.with(context).load(url)
				.placeholder(R.mipmap.loading_empty)
				.error(R.mipmap.loading_empty)
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
				.transition(DrawableTransitionOptions.withCrossFade())
				.into(img);
	}

	/**
	 * 普通图片加载,activity
	 *
	 * @param context
	 *            上下文
	 * @param url
	 *            图片url
	 * @param img
	 *            ImageView控件
	 */
	public static void LoadImage(Activity context, String url, ImageView img) {
		// Passing the Activity lets Glide pause or clear the request with that Activity's
		// lifecycle; the request chain is otherwise the same as the Context version.
		Glide.with(context).load(url)
				.placeholder(R.mipmap.loading_empty)
				.error(R.mipmap.loading_empty)
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
				.transition(DrawableTransitionOptions.withCrossFade())
				.into(img);
	}


	/**
	 * 普通图片加载,fragment
	 *
	 * @param context
	 *            上下文
	 * @param url
	 *            图片url
	 * @param img
	 *            ImageView控件
	 */
	public static void LoadImage(Fragment context, String url, ImageView img) {
		// Here the request follows the lifecycle of an android.app.Fragment; the options match the
		// other LoadImage overloads.
		Glide.with(context).load(url)
				.placeholder(R.mipmap.loading_empty)
				.error(R.mipmap.loading_empty)
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
				.transition(DrawableTransitionOptions.withCrossFade())
				.into(img);
	}

	/**
	 * 普通GIF动图加载，字符
	 *
	 * @param context
	 *            上下文
	 * @param url
	 *            图片url
	 * @param img
	 *            ImageView控件
	 */
	public static void LoadGIF(Context context, String url, ImageView img) {

		// asGif makes Glide decode the source as an animated GIF; unlike LoadImage, no
		// placeholder, error drawable or transition is set here.
		Glide.with(context)
				.asGif()
				.load(url)
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
				.into(img);
	}
	/**
	 * 普通GIF动图加载,id
	 *
	 * @param context
	 *            上下文
	 * @param url
	 *            图片资源id
	 * @param img
	 *            ImageView控件
	 */
	public static void LoadGIF(Context context, int url, ImageView img) {
		// The int goes to load as a drawable resource id, not a URL, so the GIF comes from the
		// app's own resources.
		Glide.with(context)
				.asGif()
				.load(url)
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
				.into(img);

	}
	/**
	 * 普通GIF动图加载,activity
	 *
	 * @param context
	 *            上下文
	 * @param url
	 *            图片资源id
	 * @param img
	 *            ImageView控件
	 */
	public static void LoadGIF(Activity context, int url, ImageView img) {
		// Same resource-id GIF load as above, but bound to the Activity's lifecycle.
		Glide.with(context)
				.asGif()
				.load(url)
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
				.into(img);
	}
	/**
	 * 普通GIF动图加载,fragment
	 *
	 * @param context
	 *            上下文
	 * @param url
	 *            图片url
	 * @param img
	 *            ImageView控件
	 */
	public static void LoadGIF(Fragment context, String url, ImageView img) {
		// Same URL GIF load as the Context version, bound to the Fragment's lifecycle.
		Glide.with(context)
				.asGif()
				.load(url)
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
				.into(img);

	}



	/**
	 * width is the full width to start from; count, when non-zero, is passed to MyTools.dip2px and
	 * the result is subtracted from width.
	 */
	public static void LoadAutoImage(final Context context, String url, final ImageView imageView, final int width, final float count) {
		// asBitmap is needed so the callback receives a Bitmap whose pixel size can be read before
		// the view is sized.
		Glide.with(context)
				.asBitmap()
				.load(url)
				.placeholder(R.mipmap.loading_empty)
				.error(R.mipmap.loading_empty)
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap bEG, Transition<? super Bitmap> transition) {
						// Example: width 1080 with count 0 and an 800x600 bitmap give layout width
						// 1080 and height 1080*600/800 = 810; multiplying before dividing keeps
						// integer rounding to one step.
						int resWidth = bEG.getWidth();
						int resHight = bEG.getHeight();
						int widthWindow;
						android.view.ViewGroup.LayoutParams layoutParams = imageView
								.getLayoutParams();
						// The float is compared with exactly 0; any non-zero value, even a
						// negative one, goes through the conversion.
						if(count != 0){
							widthWindow = width - MyTools.dip2px(context, count);// 宽度
							layoutParams.width = widthWindow;
						}else{
							widthWindow = width;// 宽度
							layoutParams.width = widthWindow;
						}
						// 按图片宽高比计算高度
						int heightImage = widthWindow * resHight / resWidth;
						layoutParams.height = heightImage;
						// Setting the params back makes the view lay out again at the new size;
						// the bitmap is then set directly rather than through a Glide view target.
						imageView.setLayoutParams(layoutParams);
						imageView.setImageBitmap(bEG);
					}
				});
	}
	/**
	 * 加载存放在Asset文件夹下的圖片
	 *
	 * @param mContext
	 * @param url 图片的路径
	 */
	public static void LoadImageFromAsset(Context mContext, String url,
			ImageView img) {

		// Decodes on the calling thread; if decodeStream returns null the view gets a null bitmap,
		// and if the asset can't be opened the view is left as it was.
		Bitmap bitmap = null;
		AssetManager am = mContext.getAssets();
		InputStream is = null;
		try {
			is = am.open(url);
			bitmap = BitmapFactory.decodeStream(is);
			img.setImageBitmap(bitmap);// img是ImageView组件
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(is!=null){//确保文件流被关闭
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
		}
	}

	/**
	 * 按质量压缩图片
	 * @param mContext
	 * @param srcPath
	 */
	public static File compressImageFileNew(Context mContext, String srcPath) {
		//文件存放格式
		Bitmap.CompressFormat mImageFormat = Bitmap.CompressFormat.JPEG;
		//最大大小(kb)
		int maxSize = 500;

		// With inJustDecodeBounds false and no sampling, the full-size pixels are decoded, so
		// memory use grows with the source resolution.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		Bitmap bm = BitmapFactory.decodeFile(srcPath, options);
		int options2 = 90;//质量压缩
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The first pass encodes at quality 100; each loop pass re-encodes at options2 and lowers
		// it by 10, so the qualities tried are 100, 90, 80 down to 10, and the loop stops after
		// the pass at 10 even if the data is still too large.
		bm.compress(mImageFormat, 100, baos);// 把压缩后的数据存放到baos中
		// Integer division by 1024 means the loop runs only once the data reaches 501 KB, that is
		// 513024 bytes or more.
		while (baos.toByteArray().length / 1024 > maxSize) {
			// 循环判断如果压缩后图片是否大于500kb,大于继续压缩
			// 重置baos即清空baos
			baos.reset();
			// 这里压缩options%，把压缩后的数据存放到baos中
			bm.compress(mImageFormat, options2, baos);
			options2 -= 10;
			if (options2 < 10) {
				break;
			}
		}
		// The name comes from the current time in milliseconds; createCacheFile only builds the
		// path, and the FileOutputStream below creates or truncates the file.
		File cache = createCacheFile(mContext, Calendar.getInstance().getTimeInMillis()+".png");
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(cache);
			fos.write(baos.toByteArray());
			fos.flush();
			// On success the stream is closed here and again in finally; closing an already closed
			// FileOutputStream has no effect.
			fos.close();
			baos.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// The File is returned even when writing failed, so the path may point to an empty or
		// absent file.
		return cache;
	}

	/**
	 * Same flow as compressImageFileNew with a 2000 KB ceiling: re-encoding starts once the data
	 * reaches 2001 * 1024 = 2049024 bytes.
	 */
	public static File compressImage2M(Context mContext, String path) {
		//文件存放格式
		Bitmap.CompressFormat mImageFormat = Bitmap.CompressFormat.JPEG;
		//最大大小(kb)
		int maxSize = 2000;

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		Bitmap bm = BitmapFactory.decodeFile(path, options);
		int options2 = 90;//质量压缩
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(mImageFormat, 100, baos);// 把压缩后的数据存放到baos中
		while (baos.toByteArray().length / 1024 > maxSize) {
			// 循环判断如果压缩后图片是否大于2000kb,大于继续压缩
			// 重置baos即清空baos
			baos.reset();
			// 这里压缩options%，把压缩后的数据存放到baos中
			bm.compress(mImageFormat, options2, baos);
			options2 -= 10;
			if (options2 < 10) {
				break;
			}
		}
		File cache = createCacheFile(mContext, Calendar.getInstance().getTimeInMillis()+".png");
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(cache);
			fos.write(baos.toByteArray());
			fos.flush();
			fos.close();
			baos.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return cache;
	}

	/**
	 * Same loop and file output as compressImageFileNew, but it starts from a bitmap the caller
	 * already holds instead of decoding a path; the bitmap is only read.
	 */
	public static File compressImageFile(Context mContext, Bitmap bitmap) {
		//文件存放格式
		Bitmap.CompressFormat mImageFormat = Bitmap.CompressFormat.JPEG;
		//最大大小(kb)
		int maxSize = 500;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(mImageFormat, 100, baos);// 把压缩后的数据存放到baos中
		int options2 = 90;//质量压缩
		while (baos.toByteArray().length / 1024 > maxSize) {
			// 循环判断如果压缩后图片是否大于500kb,大于继续压缩
			// 重置baos即清空baos
			baos.reset();
			// 这里压缩options%，把压缩后的数据存放到baos中
			bitmap.compress(mImageFormat, options2, baos);
			options2 -= 10;
			if (options2 < 10) {
				break;
			}
		}
		File cache = createCacheFile(mContext, Calendar.getInstance().getTimeInMillis()+".png");
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(cache);
			fos.write(baos.toByteArray());
			fos.flush();
			fos.close();
			baos.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return cache;
	}
	/**
	 * Picks the app's external cache directory when external storage is mounted or built in, and
	 * otherwise the internal cache directory; it returns a File for the path without creating
	 * anything on disk.
	 */
	static File createCacheFile(Context context, String name) {
		String cachePath;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
			cachePath = context.getExternalCacheDir().getPath();
		} else {
			cachePath = context.getCacheDir().getPath();
		}
		return new File(cachePath + "/" + name);
	}
	/**
	 * 按尺寸和质量压缩图片
	 * @param context
	 * @param file
	 */
	public static File compressToFile2(Context context,File file) {
		// Stays null when the Compressor throws IOException, so callers must check the result.
		File compredssedFile = null;
		try {
			// Compressor scales the image down to fit within 640x480 and encodes it as JPEG at
			// quality 45, reducing size and quality in one step.
			compredssedFile = new Compressor(context)
					.setMaxWidth(640)
					.setMaxHeight(480)
					.setQuality(45)
					.setCompressFormat(Bitmap.CompressFormat.JPEG)
					.compressToFile(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return compredssedFile;
	}
	/**
	 * Returns the absolute path of the saved JPEG, or an empty string when the write fails.
	 */
	public static String saveImageToShare(Context context, Bitmap bmp) {

		String PATH = "";
		// The folder sits directly under the external storage root; mkdir creates only that last
		// folder, which is enough because the root already exists.
		File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ZhiXingShare");
		if (!appDir.exists()) {
			appDir.mkdir();
		}
		String fileName = System.currentTimeMillis() + ".jpg";
		File file = new File(appDir, fileName);
		String filePath = appDir.getAbsolutePath() + "/" + fileName;

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
			// 仅在保存成功时返回路径
			PATH = filePath;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// recycle runs here whenever the stream was opened, so the caller's bitmap can't be
			// drawn or reused after this call.
			if (fos != null) {
				try {
					fos.close();
					bmp.recycle();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// The MediaStore insert runs whether or not the write succeeded and adds the file to the
		// system gallery under fileName; its FileNotFoundException is only printed and leaves the
		// returned path unchanged.
		try {
			MediaStore.Images.Media.insertImage(context.getContentResolver(),
					file.getAbsolutePath(), fileName, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		return PATH;
	}
	/**
	 * 加载本地图片
	 * @param url
	 * @return
	 */
	public static Bitmap getLoacalBitmap(String url) {
		// Returns null when the path can't be opened; a file that opens but isn't a decodable
		// image also gives null from decodeStream.
		try {
			FileInputStream fis = new FileInputStream(url);
			try {
				return BitmapFactory.decodeStream(fis);
			} finally {
				try {
					// The inner finally closes the stream after decoding, after the return value
					// has already been computed.
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * 将Bitmap存入cache缓存，并返回存储路径
	 * @param bitmap
	 * @return 返回存储位置
	 */
	public static String saveCacheBitmap(Context context, String picName, Bitmap bitmap){
		// The file is picName plus .png in the createCacheFile directory, so a repeated picName
		// overwrites the earlier file.
		File cache = createCacheFile(context, picName + ".png");
		try {
			if (!cache.exists()) {
				// mkdirs makes sure the cache directory exists before the file is created.
				cache.getParentFile().mkdirs();
				cache.createNewFile();
			}
			FileOutputStream fos = new FileOutputStream(cache);
			try {
				// Encodes as JPEG at quality 100; the stream is closed in finally even if compress
				// or flush throws.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
			} finally {
				fos.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			// Any IOException, from creating, opening or writing the file, yields null instead of
			// a path.
			return null;
		}
		return cache.getAbsolutePath();
	}
}
