/*
 * Produces a compass heading from the accelerometer and magnetometer. Each reading is smoothed by
 * a low-pass filter into one of two stored vectors. A rotation matrix is then built from both
 * vectors, and its azimuth, in degrees within 0 to 360, goes to the listener. start registers for
 * both sensors and stop unregisters them; with a null listener, headings are computed but not
 * delivered.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensor implements SensorEventListener {

    private OrientationListener listener;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;

    /**
     * The filtered vectors start at zero, so early headings rest on very small values until the
     * filter warms up.
     */
    private float[] accelerometerValues = new float[3];
    private float[] magnetometerValues = new float[3];
    private float[] rotationMatrix = new float[9];
    private float[] inclinationMatrix = new float[9];

    private float azimuth;
    /**
     * Added to every heading before wrapping; it defaults to 0.
     */
    private float offset;

    public interface OrientationListener {
        void onOrientationChanged(float azimuth);
    }

    public OrientationSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }

    public void start() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        //启用一个同步的锁, 保证accelerometerValues、magnetometerValues等全局变量的线程的安全
        synchronized (this) {
            // Each step keeps 97% of the old value and adds 3% of the new sample. Starting from
            // zero, a steady 9.8 reads 0.294 after one event, and the remaining gap halves about
            // every 23 events.
            final float alpha = 0.97f;
            //获取加速度传感器的数据
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                //对重力加速度数据进行低通滤波，平滑数据
                accelerometerValues[0] = accelerometerValues[0] * alpha + (1 - alpha)
                        * event.values[0];
                accelerometerValues[1] = accelerometerValues[1] * alpha + (1 - alpha)
                        * event.values[1];
                accelerometerValues[2] = accelerometerValues[2] * alpha + (1 - alpha)
                        * event.values[2];
            }
            //获取磁力传感器的数据
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                // 同样对磁场数据进行低通滤波
                magnetometerValues[0] = magnetometerValues[0] * alpha + (1 - alpha)
                        * event.values[0];
                magnetometerValues[1] = magnetometerValues[1] * alpha + (1 - alpha)
                        * event.values[1];
                magnetometerValues[2] = magnetometerValues[2] * alpha + (1 - alpha)
                        * event.values[2];
            }
            /**
             * 根据加速度传感器和地磁传感器的数据计算旋转矩阵R和倾斜矩阵I
             */
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, accelerometerValues, magnetometerValues)) {
                float[] values = new float[3];
                /** values[0]为方位角，即绕Z轴的角度（与正北夹角），单位为弧度 */
                SensorManager.getOrientation(rotationMatrix, values);
                /** 弧度转换为角度 */
                float newAzimuth = (float) Math.toDegrees(values[0]);
                /** 加上偏移量并归一化到0~360度 */
                azimuth = newAzimuth;
                // A raw azimuth of -90 with offset 0 gives (-90 + 360) % 360 = 270. Adding 360
                // first keeps the float remainder non-negative for sums down to -360.
                float displayedAzimuth = azimuth = (azimuth + offset + 360) % 360;
                if (listener != null) {
                    listener.onOrientationChanged(displayedAzimuth);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 传感器精度变化时调用
    }
}
