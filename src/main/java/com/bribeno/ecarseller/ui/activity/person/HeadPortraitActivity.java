/*
 * Lets the user position a picture under a crop frame and save the framed part as a head portrait.
 * initData decodes the image named by the "path" extra at roughly screen size and turns it upright
 * from its EXIF orientation. After img is first laid out, it lays a CutView overlay on top and
 * fits the bitmap to the frame. Drag and pinch gestures change a shared Matrix that img draws
 * with, and rotate replaces the bitmap with a copy turned 90 degrees plus a new overlay. Save
 * snapshots the window, cuts out the frame rectangle, writes it to outputPath and returns that
 * path in the result intent.
 */
package com.bribeno.ecarseller.ui.activity.person;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.LogUtil;

import com.bribeno.ecarseller.R;
import com.bribeno.ecarseller.base.BaseActivity;
import com.bribeno.ecarseller.base.SwipeBackActivity;
import com.bribeno.ecarseller.widget.CutView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 功能：修改头像 触屏操作
 */
public class HeadPortraitActivity extends SwipeBackActivity implements View.OnTouchListener {
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.cancle)
    TextView cancle;
    @Bind(R.id.rotate)
    TextView rotate;
    @Bind(R.id.save)
    TextView save;
    /**
     * Current image transform of img. Touch handling and showCutView both post onto it, so scales
     * and offsets accumulate across gestures and rotations.
     */
    private Matrix matrix = new Matrix();
    /**
     * Snapshot of matrix taken when a gesture starts. Each MOVE restarts from it, so one
     * translation or scale is measured from the gesture start instead of compounding per event.
     */
    private Matrix savedMatrix = new Matrix();
    /**
     * 拖拉照片模式
     */
    private static final int MODE_DRAG = 1;
    /**
     * 放大缩小照片模式
     */
    private static final int MODE_ZOOM = 2;
    /**
     * 不能缩小照片标志
     */
    private static final int MODE_UNABLE_ZOOM = 0;
    /**
     * 开始点
     */
    private PointF startPoint = new PointF();
    /**
     * 两个手指的中间点
     */
    private PointF midPoint = new PointF();
    /**
     * 两个手指的开始距离
     */
    private float oldDistance = 1f;
    /**
     * 触屏模式
     */
    private int touchMode = 0;
    /**
     * 图片路径
     */
    private String imagePath;
    /**
     * Bitmap currently shown. Each rotate click replaces it with a new rotated copy.
     */
    private Bitmap bitmap;
    /**
     * Most recent overlay. Each showCutView call adds another one over the content, and the save
     * crop reads its frame geometry from this latest one.
     */
    private CutView cutView;
    /**
     * Display size in pixels, filled by initScreenSize and used as the decode target in initData.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    /*裁剪后保存地址*/
    public String outputPath = Environment.getExternalStorageDirectory().getPath() + "/clip.png";
    /**
     * Set true only by the first global layout of img. While true, the overlay gets clip alpha 100
     * and onReady fits the matrix. Rotate resets it to false, so overlays created after a rotation
     * skip both.
     */
    private boolean layoutDone = false;

    /**
     * Must run before decodeScaledBitmap in initData, because the screen size is the decode
     * target.
     */
    private void initScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm); //得到显示的不同尺寸
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    /**
     * Captures the whole window from the decor view's drawing cache and cuts out the crop
     * rectangle. The content view's top within the window is added to the vertical offset, because
     * the code treats the frame margins as relative to the content area. The cut bitmap is written
     * to outputPath before the cache is destroyed.
     */
    private Bitmap useDecorCacheClip(){
        View decorview = this.getWindow().getDecorView();
        decorview.setDrawingCacheEnabled(true);
        decorview.buildDrawingCache();
        View contentView = getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        int contentViewTop = contentView.getTop();
        Bitmap b = Bitmap.createBitmap(decorview.getDrawingCache(), cutView.getClipLeftMargin(), contentViewTop + cutView.getClipTopMargin(), cutView.getClipWidth(),cutView.getClipHeight());
        saveBitmap(b);
        decorview.destroyDrawingCache();
        return b;
    }

    @OnClick({R.id.cancle, R.id.rotate, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                finishAllActivities();
                break;
            case R.id.rotate:
                // Turns the current bitmap a further 90 degrees clockwise. It then adds a fresh
                // overlay with layoutDone false, so the existing matrix is kept and the new bitmap
                // is drawn through it unchanged.
                bitmap=rotateBitmap(90,bitmap);
                layoutDone=false;
                showCutView(img.getTop(),bitmap);
                break;
            case R.id.save:
                // The crop is written before the result is set, so the caller gets outputPath
                // after the write attempt. saveBitmap only prints its errors, so the path is
                // returned either way.
                useDecorCacheClip();
                Intent intent=new Intent();
                intent.putExtra("path",outputPath);
                setResult(RESULT_OK,intent);
                finishAllActivities();
                break;
        }
    }


    /**
     * One-finger drag and two-finger pinch on img. Masking with ACTION_MASK strips the pointer
     * index, so the POINTER cases match for any extra finger. Every path applies matrix and
     * returns true, which keeps the rest of the gesture coming to this listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView zoomImageView = (ImageView) v;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            //当屏幕上已经有触点（手指），再有一个触点压下屏幕
            case MotionEvent.ACTION_POINTER_DOWN:
                // Fingers 10 px apart or closer do not start a pinch, and touchMode keeps its
                // previous value, for example drag from the first finger.
                oldDistance = spacing(event);
                //当两个手指之间的距离大于10像素是认为两指是缩放模式，否则不是
                if (oldDistance > 10f) {
                    //把图片当前缩放、移位等信息保存起来
                    savedMatrix.set(matrix);
                    //设置两指连线中点
                    midPoint(midPoint, event);
                    touchMode = MODE_ZOOM;
                }
                break;
            //当屏幕上有一个触点压下的时候
            case MotionEvent.ACTION_DOWN:
                //保存当前图片矩阵到savedMatrix
                savedMatrix.set(matrix);
                startPoint.set(event.getX(), event.getY());
                touchMode = MODE_DRAG;
                break;
            //当触点在屏幕上移动的时候
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MODE_DRAG) {
                    matrix.set(savedMatrix);
                    // The offset is measured from the first touch point and applied to
                    // savedMatrix. Example: down at (100,200), now at (130,180), gives a
                    // translation of (30,-20) from the gesture start, however many MOVE events
                    // came between.
                    float xMove = event.getX() - startPoint.x;
                    float yMove = event.getY() - startPoint.y;
                    //移动图像矩阵
                    matrix.postTranslate(xMove, yMove);
                } else if (touchMode == MODE_ZOOM) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        // Example: fingers 200 px apart at POINTER_DOWN and 300 px apart now give
                        // a scale of 1.5 about the midpoint captured then. A distance of 10 px or
                        // less leaves the matrix as the previous event set it.
                        float scale = newDist / oldDistance; //变大还是变小，按照这个缩放比例
                        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                break;
            // UP falls through to POINTER_UP, so lifting any finger ends the gesture. A finger
            // still down does not resume dragging, because ACTION_DOWN only arrives for a new
            // first touch.
            case MotionEvent.ACTION_UP:
                //当触点离开屏幕，但是屏幕上还有触点的时候
            case MotionEvent.ACTION_POINTER_UP:
                //不能拖动或者缩放标志
                touchMode = MODE_UNABLE_ZOOM;
                break;
        }
        // 应用当前的图片矩阵
        zoomImageView.setImageMatrix(matrix);
        return true;
    }

    @Override
    public void initData() {
        initScreenSize();
        imagePath = getIntent().getStringExtra("path");
        // If decoding yields null the activity is finished. Otherwise any EXIF rotation is applied
        // to the decoded copy, not to the file.
        bitmap = decodeScaledBitmap(imagePath, screenWidth, screenHeight);
        int rotate=readExifRotation(imagePath);
        if (bitmap!=null){
            if (rotate==0){
                LogUtil.log("tag","--无旋转角度");
            }else{
                bitmap=rotateBitmap(rotate,bitmap);
            }
        }else{
            finish();
        }
        img.setOnTouchListener(this);
        // The overlay and the fitting need img's final top and size, so they wait for the first
        // global layout. The listener removes itself, so later layouts, such as the one caused by
        // adding the overlay, do not run it again.
        img.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                img.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                layoutDone = true;
                showCutView(img.getTop(), bitmap);
            }
        });
    }

    /**
     * Returns a bitmap turned by angle degrees. createBitmap with a matrix sizes the output to the
     * rotated bounds, so 90 or 270 swaps width and height.
     */
    private Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // 创建新的图片
        return Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    /**
     * Maps the EXIF orientation tag to 0, 90, 180 or 270 degrees. Mirrored orientations, a missing
     * tag and an IOException all yield 0.
     */
    private int readExifRotation(String imagePath) {
        int orientationInDegree = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            String tag = ExifInterface.TAG_ORIENTATION;
            int orientation = exif.getAttributeInt(tag, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientationInDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientationInDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientationInDegree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orientationInDegree;
    }


    /**
     * @param filePath 文件路径
     * @param width    期望图片的宽度
     * @param height   期望图片高的度
     * @return 初始化后图片Bitmap
     */
    public Bitmap decodeScaledBitmap(String filePath, int width, int height) {
        double scale;
        int needWidth;
        int needHeight;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int rawWidth = options.outWidth;
            int rawHeight = options.outHeight;
            // If either side is below the target, scale 0 gives an inSampleSize of 1, so the image
            // decodes at full size. Otherwise the ratio comes from the width for landscape images
            // and from the height otherwise. Example: 4000x3000 against a 1080x1920 screen is
            // landscape, so scale is 4000/1080, about 3.70, and inSampleSize becomes 4.
            if (rawWidth < width || rawHeight < height) {
                // 图片比期望尺寸小时不缩放
                scale = 0.0;
                needWidth = rawWidth;
                needHeight = rawHeight;
            } else if (rawWidth > rawHeight) {
                scale = (double) rawWidth / (double) width;
                needWidth = width;
                needHeight = (int) ((double) rawHeight / scale);
            } else {
                scale = (double) rawHeight / (double) height;
                needWidth = (int) ((double) rawWidth / scale);
                needHeight = height;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = (int) scale + 1;
            options.inJustDecodeBounds = false;
            options.outHeight = needHeight;
            options.outWidth = needWidth;
            return BitmapFactory.decodeFile(filePath, options);
        } catch (Exception e) {

        }
        // Any exception during decoding ends here with null. An unreadable file also yields null
        // from decodeFile. initData treats null as fatal.
        return null;
    }

    /**
     * Adds a new full-screen CutView whose top bar height is img's top. When layoutDone is set,
     * onReady scales the bitmap so its width covers the frame width plus 50 px, or, for landscape
     * images, so its height equals the frame height. It then shifts the image vertically so its
     * centre meets the frame centre. Example: a 1000x750 bitmap and a 600 px frame give a scale of
     * 0.8.
     */
    private void showCutView(int topMargin, final Bitmap bitmap) {
        cutView = new CutView(this);
        cutView.setCustomTopBarHeight((topMargin));
        if (layoutDone) {
            cutView.setClipAlpha(100);
        }
        cutView.setCallback(new CutView.Callback() {
            @Override
            public void onReady() {
                //量取裁剪图片的宽和高以及x y
                cutView.measureClip();
                //获取剪裁图片的高度
                int clipHeight = cutView.getClipHeight();
                //获取剪裁图片的宽度
                int clipWidth = cutView.getClipWidth()+50;
                //获取裁剪框中心的纵坐标
                int clipCenterY=clipHeight/2+cutView.getClipTopMargin();
                //获取图片宽和高
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                //初始化图片的缩放比例
                float scaleWidth = 0;
                float scaleHeight = 0;
                if (layoutDone){
                    scaleWidth = (1.0f)*clipWidth/bitmapWidth;
                    if (bitmapWidth > bitmapHeight) {
                        scaleWidth = (1.0f)*clipHeight/bitmapHeight;
                    }
                    scaleHeight=scaleWidth;
                    float toPanding=cutView.getCustomTopBarHeight()+scaleHeight*bitmapHeight/2f;
                    img.setScaleType(ImageView.ScaleType.MATRIX);
                    // Posts onto the shared matrix, so any transform already in it is compounded
                    // rather than replaced.
                    matrix.postScale(scaleWidth, scaleHeight);
                    matrix.postTranslate(0,clipCenterY-toPanding);
                    img.setImageMatrix(matrix);
                }
                // Runs in both cases. Without layoutDone only the bitmap is swapped and the
                // current matrix stays as it is.
                img.setImageBitmap(bitmap);
            }
        });
        this.addContentView(cutView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
    }

    /**
     * Distance between the first two pointers, for example (0,0) and (30,40) give 50. It is only
     * called while a second pointer is down.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }


    /**
     * Writes the average of the first two pointers into the given point, here the reused midPoint
     * field, instead of allocating a new one.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * 保存bitmap到本地
     *
     * @param bm
     */
    public void saveBitmap(Bitmap bm) {
        // If creating or opening the file throws, nothing is written. Errors on flush or close are
        // only printed.
        File f = new File(outputPath);
        FileOutputStream out = null;
        try {
            f.createNewFile();
            out = new FileOutputStream(f);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head_portrait;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "修改头像";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }
}
