/*
 * Stand-in for the maker's native MemeLogic library (libMemeLogic.so), which can't be had.
 *
 * A Robolectric shadow of com.evlevel.logic.MemeLogic that implements its three JNI methods in plain Java,
 * so it runs on any CPU. src/test/resources/robolectric.properties registers it for every test
 * (shadows=com.evlevel.host.ShadowMemeLogic). MemeLogic's static System.loadLibrary("MemeLogic") needs no
 * shadow: Robolectric turns System.loadLibrary into a no-op in instrumented classes (NoOpInterceptor).
 *
 * RTData is gathered into 15-s units by unixTime (ms, floored to a multiple of 15 000). A unit is complete
 * once a sample of a later unit arrives: JMMIsReadyToCalculateFromRTData is then true until
 * JMMCalculateIndexData returns the IndexData of that last complete unit (before any unit has completed,
 * that of an empty unit: zeros, NaN step figures). Samples are taken as 50 ms apart (20 Hz, core-spec 3.4).
 * Calls come from one thread. The state is static and so lives per Robolectric sandbox; reset() clears it,
 * and a unixTime earlier than the unit being gathered (a new session or test) clears it too.
 */
package com.evlevel.host;

import com.evlevel.logic.MemeLogic;
import com.evlevel.logic.components.IndexData;
import com.evlevel.logic.components.IntermediateData;
import com.evlevel.logic.components.RTData;
import com.evlevel.logic.components.index_data.AwakeFocusScore;
import com.evlevel.logic.components.index_data.Mind;
import com.evlevel.logic.components.index_data.Step;
import com.evlevel.logic.components.intermediate_data.AwakeFocus;
import com.evlevel.logic.components.intermediate_data.AwakeFocusNormalizedData;
import com.evlevel.logic.components.intermediate_data.DriveNormalizedData;
import com.evlevel.logic.components.intermediate_data.HeadMotion;
import com.evlevel.logic.components.intermediate_data.RTUnitData;
import com.evlevel.logic.components.intermediate_data.Tilt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = MemeLogic.class, isInAndroidSdk = false)
public class ShadowMemeLogic {
    static final long UNIT_MS = 15_000;
    static final double SAMPLE_S = 0.05;
    private static final int MIN_STEP_GAP = 5;                    // samples (0.25 s) between two steps
    private static final double YAW_RATE = 2.6, PITCH_RATE = 1.0;  // deg/sample, as the app's HeadMovement
    private static final int ROUND_GAP = 20;                      // samples (1 s) from out to back

    /** One RTData, copied so that a caller reusing its object cannot change a gathered unit. */
    private static final class Sample {
        final long t;
        final int up, down, left, right, blinkSpeed, blinkStrength, noise;
        final double pitch, yaw, ax, ay, az;
        final boolean walking, fitError;

        Sample(RTData d) {
            t = d.getUnixTime();
            up = d.getEyeMoveUp(); down = d.getEyeMoveDown(); left = d.getEyeMoveLeft(); right = d.getEyeMoveRight();
            blinkSpeed = d.getBlinkSpeed(); blinkStrength = d.getBlinkStrength(); noise = d.getNoiseStatus();
            pitch = d.getPitch(); yaw = d.getYaw(); ax = d.getAccX(); ay = d.getAccY(); az = d.getAccZ();
            walking = d.isWalking(); fitError = d.isFitError();
        }

        boolean blink() { return blinkSpeed > 0 || blinkStrength > 0; }
    }

    private static List<Sample> gathering = new ArrayList<>();
    private static long gatheringUnit = Long.MIN_VALUE;
    private static List<Sample> complete = new ArrayList<>();
    private static long completeUnit;
    private static boolean ready;

    /** Forgets all samples; a test may call it in @Before when one sandbox runs several tests. */
    public static void reset() {
        gathering = new ArrayList<>();
        gatheringUnit = Long.MIN_VALUE;
        complete = new ArrayList<>();
        completeUnit = 0;
        ready = false;
    }

    @Implementation
    protected static boolean JMMIsReadyToCalculateFromRTData() {
        return ready;
    }

    @Implementation
    protected static void JMMAddRTData(RTData data) {
        if (data == null) return;
        long unit = Math.floorDiv(data.getUnixTime(), UNIT_MS) * UNIT_MS;
        if (unit < gatheringUnit) reset();
        if (gatheringUnit == Long.MIN_VALUE) {
            gatheringUnit = unit;
        } else if (unit > gatheringUnit) {
            complete = gathering;
            completeUnit = gatheringUnit;
            gathering = new ArrayList<>();
            gatheringUnit = unit;
            ready = true;
        }
        gathering.add(new Sample(data));
    }

    @Implementation
    protected static IndexData JMMCalculateIndexData() {
        ready = false;
        return indexData(complete, completeUnit);
    }

    static IndexData indexData(List<Sample> s, long unitStart) {
        int n = s.size();
        double seconds = n * SAMPLE_S;
        RTUnitData rt = new RTUnitData();
        List<Double> blinkTimes = new ArrayList<>(), strengths = new ArrayList<>(), widths = new ArrayList<>();
        double[] tiltX = new double[n], tiltY = new double[n], pitch = new double[n], yaw = new double[n];
        double[] mag = new double[n];
        int noise = 0, fitErrors = 0, walking = 0;
        for (int i = 0; i < n; i++) {
            Sample x = s.get(i);
            if (x.blink()) {
                blinkTimes.add(x.t / 1000.0);
                strengths.add((double) x.blinkStrength);
                widths.add((double) x.blinkSpeed);
            }
            if (x.up > 0) rt.setEyeMoveUpCount(rt.getEyeMoveUpCount() + 1);
            if (x.down > 0) rt.setEyeMoveDownCount(rt.getEyeMoveDownCount() + 1);
            if (x.right > 0) rt.setEyeMoveRightCount(rt.getEyeMoveRightCount() + 1);
            if (x.left > 0) rt.setEyeMoveLeftCount(rt.getEyeMoveLeftCount() + 1);
            if (x.noise != 0) noise++;
            if (x.fitError) fitErrors++;
            if (x.walking) walking++;
            tiltX[i] = -57.3 * Math.atan2(x.ax, -x.az);      // the app's tilt formula (MemeService.sendReceived)
            tiltY[i] = 57.3 * Math.atan2(x.ay, -x.az);
            pitch[i] = x.pitch;
            yaw[i] = x.yaw;
            mag[i] = Math.sqrt(x.ax * x.ax + x.ay * x.ay + x.az * x.az);
        }
        int blinks = blinkTimes.size();
        double[] intervals = new double[Math.max(0, blinks - 1)];
        for (int i = 1; i < blinks; i++) intervals[i - 1] = blinkTimes.get(i) - blinkTimes.get(i - 1);
        double[] strength = toArray(strengths);

        Step step = new Step();
        int steps = steps(s, step);
        rt.setBlinkCount(blinks);
        rt.setStepCount(steps);
        rt.setStill(n > 0 && walking == 0 && sd(mag) < 0.02 * mean(mag));   // |acc| varies < 2 % of gravity

        Tilt tilt = new Tilt();
        tilt.setXMean((float) mean(tiltX)); tilt.setXSD((float) sd(tiltX));
        tilt.setYMean((float) mean(tiltY)); tilt.setYSD((float) sd(tiltY));

        HeadMotion head = new HeadMotion();
        int[] p = swings(pitch, PITCH_RATE), y = swings(yaw, YAW_RATE);
        head.setPitchOnewayCount(p[0]); head.setPitchRoundCount(p[1]);
        head.setYawOnewayCount(y[0]); head.setYawRoundCount(y[1]);

        AwakeFocus af = new AwakeFocus();
        af.setBlinkCount(blinks);
        af.setBlinkIntervalCount(intervals.length);
        af.setBlinkIntervalMean((float) mean(intervals));
        af.setBlinkIntervalTotal((float) Arrays.stream(intervals).sum());
        af.setBlinkStrengthMean((float) mean(strength));
        af.setBlinkStrengthSD((float) sd(strength));
        af.setBlinkStrengthTotal((float) Arrays.stream(strength).sum());
        af.setBlinkStrengthMax((float) Arrays.stream(strength).max().orElse(0));
        af.setBlinkWidthMean((float) mean(toArray(widths)));          // blinkSpeed stands in for the blink width
        af.setNptMean((float) mean(intervals));                       // NPT = the blink-interval statistics
        af.setNptSD((float) sd(intervals));
        af.setNptMedian((float) median(intervals));
        af.setTiltXMean(tilt.getXMean()); af.setTiltYMean(tilt.getYMean());
        af.setNoiseTime((float) (noise * SAMPLE_S));
        af.setValid(n > 0 && fitErrors <= 0.1 * n && af.getNoiseTime() < UNIT_MS / 2000.0);
        af.setValidForDrive(af.isValid() && walking == 0);

        // Scores, each clamped to 0..100 and all 0 for an empty unit. bpm = blinks/min, emm = eye moves/min,
        // swings = head one-way + 2 x round moves (pitch and yaw), tiltSd = (xSD + ySD)/2 in deg, npt in s,
        // blink strength in device units (0-2550), width = mean blinkSpeed (0-255):
        //   focus   = 100 - 1.5 bpm - 0.5 emm - swings               (few blinks, steady gaze and head)
        //   calm    = 100 - 20 nptSD - 2 tiltSd - swings             (regular blinking, steady posture)
        //   tension = 2 bpm + 20 nptSD + 0.02 strengthSD             (frequent, irregular, uneven blinks)
        //   sleep   = 0.2 width + 40 (1 - min(1, strengthMean/1000)) + 2 nptMean   (slow, weak, rare blinks)
        //   sleep for drive = sleep + 10 (if still) - 2 swings        (a head held still at the wheel)
        AwakeFocusScore score = new AwakeFocusScore(), drive = new AwakeFocusScore();
        if (n > 0) {
            double bpm = blinks * 60 / seconds;
            double emm = (rt.getEyeMoveUpCount() + rt.getEyeMoveDownCount() + rt.getEyeMoveLeftCount()
                    + rt.getEyeMoveRightCount()) * 60 / seconds;
            int swings = p[0] + y[0] + 2 * (p[1] + y[1]);
            double tiltSd = (tilt.getXSD() + tilt.getYSD()) / 2;
            double sleep = 0.2 * af.getBlinkWidthMean() + 40 * (1 - Math.min(1, af.getBlinkStrengthMean() / 1000))
                    + 2 * af.getNptMean();
            for (AwakeFocusScore a : new AwakeFocusScore[] {score, drive}) {
                a.setFocusScore(clamp(100 - 1.5 * bpm - 0.5 * emm - swings));
                a.setCalmScore(clamp(100 - 20 * af.getNptSD() - 2 * tiltSd - swings));
                a.setTensionScore(clamp(2 * bpm + 20 * af.getNptSD() + 0.02 * af.getBlinkStrengthSD()));
            }
            score.setSleepScore(clamp(sleep));
            drive.setSleepScore(clamp(sleep + (rt.isStill() ? 10 : 0) - 2 * swings));
        }

        IntermediateData inter = new IntermediateData();
        inter.setRtUnitData(rt); inter.setTilt(tilt); inter.setHeadMotion(head); inter.setAwakeFocus(af);
        inter.setUnitTime(unitStart / 1000.0);                        // unit start, unix seconds

        // The normalised data are one-unit "weighted averages": the unit's own figures.
        AwakeFocusNormalizedData afn = new AwakeFocusNormalizedData();
        afn.setCumTime((int) Math.round(seconds));
        afn.setBlinkIntervalMeanWA(af.getBlinkIntervalMean());
        afn.setBlinkStrengthMeanWA(af.getBlinkStrengthMean());
        afn.setBlinkWidthMeanWA(af.getBlinkWidthMean());
        afn.setNptMeanWA(af.getNptMean());
        afn.setNptSDWA(af.getNptSD());

        IndexData out = new IndexData();
        out.setIntermediateData(inter);
        out.setAwakeFocusNormalizedData(afn);
        out.setDriveNormalizedData(driveNormalized(af, seconds));
        out.setSleepScoreStandardNormalizedData(driveNormalized(af, seconds));
        out.setStep(step);
        out.setAwakeFocusScore(score);
        out.setAwakeFocusScoreForDrive(drive);
        out.setMind(new Mind());
        out.setTimeStamp(n > 0 ? s.get(n - 1).t : unitStart);         // last sample of the unit
        out.setRoundingTimeStamp(unitStart);                           // unit start, a multiple of 15 s
        return out;
    }

    private static DriveNormalizedData driveNormalized(AwakeFocus af, double seconds) {
        DriveNormalizedData d = new DriveNormalizedData();
        d.setCumTime((int) Math.round(seconds));
        d.setBlinkIntervalMeanWA(af.getBlinkIntervalMean());
        d.setBlinkWidthMeanWA(af.getBlinkWidthMean());
        d.setNptMeanWA(af.getNptMean());
        d.setNptMeanWA2(af.getNptMean());
        d.setNptMeanWA3(af.getNptMean());
        return d;
    }

    /**
     * Steps: peaks of |acc| while walking (above the walking mean by half an SD and by at least 2 % of it, at
     * least 0.25 s apart). A step runs from its peak to the next within the same walk; steps alternate right,
     * left. Per side: mean peak-to-peak of x, y, z and (Cal) of the acceleration along the walk's mean gravity
     * direction, which is z with gravity and head tilt removed; max acceleration = largest |acc| minus gravity.
     * Figures of a side without a step are NaN. Cadence = steps per minute of walking. Returns the step count.
     */
    static int steps(List<Sample> s, Step step) {
        int n = s.size(), w = 0;
        double gx = 0, gy = 0, gz = 0;
        double[] m = new double[n];
        List<Double> walkMag = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Sample x = s.get(i);
            m[i] = Math.sqrt(x.ax * x.ax + x.ay * x.ay + x.az * x.az);
            if (x.walking) { w++; gx += x.ax; gy += x.ay; gz += x.az; walkMag.add(m[i]); }
        }
        double g = Math.sqrt(gx * gx + gy * gy + gz * gz) / w;     // mean gravity while walking (NaN if none)
        double ux = gx / w / g, uy = gy / w / g, uz = gz / w / g;
        double[] wm = toArray(walkMag);
        double threshold = mean(wm) + Math.max(0.5 * sd(wm), 0.02 * mean(wm));
        List<Integer> peaks = new ArrayList<>();
        for (int i = 1; i + 1 < n; i++) {
            boolean walk = s.get(i - 1).walking && s.get(i).walking && s.get(i + 1).walking;
            boolean gap = peaks.isEmpty() || i - peaks.get(peaks.size() - 1) >= MIN_STEP_GAP;
            if (walk && gap && m[i] > threshold && m[i] > m[i - 1] && m[i] >= m[i + 1]) peaks.add(i);
        }
        step.setStepCadence(w == 0 ? 0 : (float) (peaks.size() * 60 / (w * SAMPLE_S)));

        double[][] amp = new double[2][4];   // [right, left][x, y, z, zCal]: sums of peak-to-peak
        double[] maxAcc = {Double.NaN, Double.NaN};
        int[] count = new int[2];
        for (int k = 0; k + 1 < peaks.size(); k++) {
            int a = peaks.get(k), b = peaks.get(k + 1), side = k % 2;
            double[] lo = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
            double[] hi = {-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
            boolean sameWalk = true;
            for (int i = a; i < b; i++) {
                Sample x = s.get(i);
                sameWalk &= x.walking;
                double[] v = {x.ax, x.ay, x.az, x.ax * ux + x.ay * uy + x.az * uz};
                for (int j = 0; j < 4; j++) { lo[j] = Math.min(lo[j], v[j]); hi[j] = Math.max(hi[j], v[j]); }
            }
            if (!sameWalk) continue;
            for (int j = 0; j < 4; j++) amp[side][j] += hi[j] - lo[j];
            maxAcc[side] = count[side] == 0 ? m[a] - g : Math.max(maxAcc[side], m[a] - g);
            count[side]++;
        }
        double r = count[0], l = count[1];   // a side without a step divides 0 by 0: NaN, as the UI expects
        step.setxRightStepAmplitude((float) (amp[0][0] / r)); step.setxLeftStepAmplitude((float) (amp[1][0] / l));
        step.setyRightStepAmplitude((float) (amp[0][1] / r)); step.setyLeftStepAmplitude((float) (amp[1][1] / l));
        step.setzRightStepAmplitude((float) (amp[0][2] / r)); step.setzLeftStepAmplitude((float) (amp[1][2] / l));
        step.setzRightStepAmplitudeCal((float) (amp[0][3] / r));
        step.setzLeftStepAmplitudeCal((float) (amp[1][3] / l));
        step.setMaxRightStepAcceleration((float) maxAcc[0]);
        step.setMaxLeftStepAcceleration((float) maxAcc[1]);
        return peaks.size();
    }

    /**
     * Head swings of an angle in degrees (unwrapped across ±180): a one-way move is a run of samples whose
     * 3-sample rate exceeds rateLimit deg/sample in one direction; a move followed by an opposite one that starts
     * within 1 s makes a round trip. Returns {one-way moves not part of a round trip, round trips}.
     */
    static int[] swings(double[] angle, double rateLimit) {
        double[] a = angle.clone();
        for (int i = 1; i < a.length; i++) {
            while (a[i] - a[i - 1] > 180) a[i] -= 360;
            while (a[i] - a[i - 1] < -180) a[i] += 360;
        }
        List<int[]> moves = new ArrayList<>();   // {direction, first sample, last sample}
        int previous = 0;
        for (int i = 3; i < a.length; i++) {
            double rate = (a[i] - a[i - 3]) / 3;
            int direction = Math.abs(rate) > rateLimit ? (int) Math.signum(rate) : 0;
            if (direction != 0 && direction != previous) moves.add(new int[] {direction, i, i});
            if (direction != 0) moves.get(moves.size() - 1)[2] = i;
            previous = direction;
        }
        int oneway = 0, round = 0;
        for (int k = 0; k < moves.size(); k++) {
            boolean back = k + 1 < moves.size() && moves.get(k + 1)[0] == -moves.get(k)[0]
                    && moves.get(k + 1)[1] - moves.get(k)[2] <= ROUND_GAP;
            if (back) { round++; k++; } else oneway++;
        }
        return new int[] {oneway, round};
    }

    private static int clamp(double v) {
        return (int) Math.round(Math.max(0, Math.min(100, v)));
    }

    private static double[] toArray(List<Double> list) {
        return list.stream().mapToDouble(Double::doubleValue).toArray();
    }

    private static double mean(double[] v) {
        return v.length == 0 ? 0 : Arrays.stream(v).sum() / v.length;
    }

    /** Population standard deviation; 0 for fewer than two values. */
    private static double sd(double[] v) {
        if (v.length < 2) return 0;
        double m = mean(v), sum = 0;
        for (double x : v) sum += (x - m) * (x - m);
        return Math.sqrt(sum / v.length);
    }

    private static double median(double[] v) {
        if (v.length == 0) return 0;
        double[] c = v.clone();
        Arrays.sort(c);
        return c.length % 2 == 1 ? c[c.length / 2] : (c[c.length / 2 - 1] + c[c.length / 2]) / 2;
    }
}
