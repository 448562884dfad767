/*
 * Builds a stereo vertical level meter: a row holding a column of fixed scale labels and two
 * segmented meter canvases, one per channel. drawVerticalMeter reads each channel's level from its
 * state holder, dbToFaderPosition snaps it to one of 16 markers and turns it into a fraction, and
 * drawMeterCanvas lights the segments whose centres fall at or below that fraction.
 * drawVerticalTextList and drawMeterCanvas are called only from inside drawVerticalMeter's row, in
 * the order labels, left, right. Each of the three drawing methods registers a restart object that
 * calls the method again with the same arguments.
 */
package components.meter;

import a1.h_2;
import a1.i_2;
import a1.n_2;

import a2.n0_2;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;

import b1.u1_2;
import b1.v1_2;
import b1.x1_2;

import d1.f_2;
import d1.g_2;

import db.l_2;

import eb.q_2;

import g0.t1_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.d4_2;
import app.android.frameclock.i4_2;
import app.android.frameclock.k_2;
import app.android.frameclock.m_2;
import app.android.frameclock.p2_2;
import app.android.frameclock.p_2;
import app.android.frameclock.s3_2;

import qa.y_2;

import r1.z_2;

import rb.d0_2;

import u0.b_2;

import w.b0_2;
import w.f0_2;
import w.g0_2;
import w.j_2;

public abstract class VerticalMeterComponent {

	/**
	 * Takes no data: the labels are fixed strings, so changed only decides whether the body may be
	 * skipped.
	 */
	public static final void drawVerticalTextList(m_2 composer, final int changed) {
		m_2 current = composer.A(-2114149819);
		// The body is skipped through current.f() only when changed is 0 and current.F() holds;
		// any nonzero changed forces the labels to be laid out again.
		if (changed == 0 && current.F()) {
			current.f();
		} else {
			// The p_2.Q call here and the p_2.P call at the end both run only when p_2.H() holds,
			// so they must stay paired.
			if (p_2.H()) {
				p_2.Q(-2114149819, changed, -1, "com.example.app.screens.recorder.components.VerticalTextList (VerticalMeterComponent.kt:123)");
			}
			d_2.a_2 companion = d_2.a_5;
			d_2 columnModifier = t_2.c(companion, 0.0F, 1, null);
			z_2 measurePolicy = w.h_2.a(w.a_2.a.g(), b_2.a.j(), current, 0);
			int compositeKeyHash = k_2.a(current, 0);
			i0.y_2 localMap = current.t();
			d_2 materialized = c_2.e(current, columnModifier);
			t1.g_2.a_2 nodeCompanion = t1.g_2.i;
			db.a_2 constructor = nodeCompanion.a();
			// This node-setup sequence repeats for every container in this file: current.O
			// receives the constructor only when current.r() holds, otherwise current.x() is
			// called, and the measure policy, locals, key hash and modifier are then passed to
			// i4_2.c in this order.
			if (!(current.P() instanceof i0.g_2)) {
				k_2.c();
			}
			current.E();
			if (current.r()) {
				current.O(constructor);
			} else {
				current.x();
			}
			m_2 updater = i4_2.a(current);
			i4_2.c(updater, measurePolicy, nodeCompanion.c());
			i4_2.c(updater, localMap, nodeCompanion.e());
			db.p_2 setCompositeKeyHash = nodeCompanion.b();
			// The key hash is written only when updater.r() holds or the stored value differs from
			// compositeKeyHash, so an unchanged node skips both writes.
			if (updater.r() || !eb.p_2.b(updater.i(), compositeKeyHash)) {
				updater.D(compositeKeyHash);
				updater.u(compositeKeyHash, setCompositeKeyHash);
			}
			i4_2.c(updater, materialized, nodeCompanion.d());
			w.l_2 columnScope = w.l_2.a;
			// The labels from "CLIP" to "-36" each get factor 1.0 from j_2.a, so these five rows
			// share the column equally, and they all use colour colors.h() and the same style
			// built with 10.
			d_2 clipModifier = t_2.g(j_2.a(columnScope, companion, 1.0F, false, 2, null), 0.0F, 1, null);
			v1_2.a_2 colors = v1_2.b;
			t1_2.b("CLIP", clipModifier, colors.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				new n0_2(0L, l2.y_2.d(10), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
				0, 0, 0L, null, null, null, 0, 0, null, 16777213, null), current, 390, 1572864, 65528);
			t1_2.b("-6", t_2.g(j_2.a(columnScope, companion, 1.0F, false, 2, null), 0.0F, 1, null), colors.h(), 0L, null, null, null, 0L,
				null, null, 0L, 0, false, 0, 0, null,
				new n0_2(0L, l2.y_2.d(10), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
				0, 0, 0L, null, null, null, 0, 0, null, 16777213, null), current, 390, 1572864, 65528);
			t1_2.b("-12", t_2.g(j_2.a(columnScope, companion, 1.0F, false, 2, null), 0.0F, 1, null), colors.h(), 0L, null, null, null, 0L,
				null, null, 0L, 0, false, 0, 0, null,
				new n0_2(0L, l2.y_2.d(10), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
				0, 0, 0L, null, null, null, 0, 0, null, 16777213, null), current, 390, 1572864, 65528);
			t1_2.b("-18", t_2.g(j_2.a(columnScope, companion, 1.0F, false, 2, null), 0.0F, 1, null), colors.h(), 0L, null, null, null, 0L,
				null, null, 0L, 0, false, 0, 0, null,
				new n0_2(0L, l2.y_2.d(10), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
				0, 0, 0L, null, null, null, 0, 0, null, 16777213, null), current, 390, 1572864, 65528);
			t1_2.b("-36", t_2.g(j_2.a(columnScope, companion, 1.0F, false, 2, null), 0.0F, 1, null), colors.h(), 0L, null, null, null, 0L,
				null, null, 0L, 0, false, 0, 0, null,
				new n0_2(0L, l2.y_2.d(10), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
				0, 0, 0L, null, null, null, 0, 0, null, 16777213, null), current, 390, 1572864, 65528);
			// The gap before "-60" gets factor 0.35, a third of a label row's share, which sets
			// "-60" apart from the evenly spaced labels above it.
			g0_2.a(j_2.a(columnScope, companion, 0.35F, false, 2, null), current, 0);
			// "-60" gets no factor from j_2.a and passes 438 instead of 390 as its first flag
			// value, so it keeps its own height below the spacer.
			t1_2.b("-60", t_2.g(companion, 0.0F, 1, null), colors.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
				null,
				new n0_2(0L, l2.y_2.d(10), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
				0, 0, 0L, null, null, null, 0, 0, null, 16777213, null), current, 438, 1572864, 65528);
			current.L();
			if (p_2.H()) {
				p_2.P();
			}
		}
		// The restart object is registered only when current.T() returns a scope.
		b3_2 scope = current.T();
		if (scope != null) {
			final class VerticalMeterComponentKt_drawVerticalTextList_1 extends q_2 implements db.p_2 {
				VerticalMeterComponentKt_drawVerticalTextList_1() {
					super(2);
				}

				public final void invoke(m_2 restartComposer, int force) {
					// Calls this method again with the restart composer and with changed having
					// its lowest bit set, so the scope can rerun the labels on their own.
					drawVerticalTextList(restartComposer, p2_2.a(changed | 1));
				}

				@Override
				public Object i(Object first, Object second) {
					invoke((m_2) first, ((Number) second).intValue());
					return y_2.a;
				}
			}

			scope.a(new VerticalMeterComponentKt_drawVerticalTextList_1());
		}
	}

	/**
	 * Both readers unbox the state's current value to a float; they differ only in which channel's
	 * state drawVerticalMeter hands them.
	 */
	private static final float readLeftLevel(d4_2 state) {
		return ((Number) state.getValue_2()).floatValue();
	}

	private static final float readRightLevel(d4_2 state) {
		return ((Number) state.getValue_2()).floatValue();
	}

	/**
	 * Snaps a dB level to the nearest meter marker and returns the marker's relative height (1 at 0 dB).
	 */
	public static final float dbToFaderPosition(float level) {
		float roundedDb;
		float magnitudeDb;
		float nearestDb;
		int markerIndex;
		float positionMarker;

		// Rounds to two decimals first, for example -10.456 times 100 is -1045.6, which rounds to
		// -1046 and gives -10.46.
		roundedDb = Math.round(level * 100) / 100.0F;
		markerIndex = -1;
		magnitudeDb = roundedDb * -1;
		nearestDb = 0.0F;
		// Anything quieter than -76 dB maps to 0, an empty meter; a positive level gives a
		// negative magnitude and snaps to the 0 marker below.
		if (magnitudeDb > 76.0F) {
			return 0.0F;
		}
		// The markers are unevenly spaced in dB, but the result depends only on a marker's index,
		// so each of the 16 markers is an equal step of 1/16 on the meter.
		float[] markerDb = new float[]{0.0F, 1.0F, 2.6F, 4.0F, 5.5F, 8.5F, 12.5F, 15.0F, 20.5F, 24.0F, 27.0F, 33.0F, 36.0F, 48.0F, 64.0F, 76.0F};
		float value = markerDb[0];
		int lastIndex = ra.l_2.E(markerDb);
		Float closestMatch;
		if (lastIndex == 0) {
			closestMatch = value;
		} else {
			float nearest = value;
			float minDiff = Math.abs(value - magnitudeDb);
			// The strict comparison keeps the earlier marker on a tie; for example, a magnitude of
			// 34.5 is 1.5 from both 33 and 36, and 33 is kept.
			ra.g0_2 iterator = new kb.f_2(1, lastIndex).iterator();
			while (iterator.hasNext()) {
				float currentMarker = markerDb[iterator.d()];
				float diff = Math.abs(currentMarker - magnitudeDb);
				if (Float.compare(minDiff, diff) > 0) {
					nearest = currentMarker;
					minDiff = diff;
				}
			}

			closestMatch = nearest;
		}

		if (closestMatch != null) {
			nearestDb = closestMatch;
		}
		// This reverse lookup finds the index of the chosen marker; nearestDb always holds a value
		// taken from markerDb, so the exact float comparison finds a match.
		for (int i = 0; i < 16; i++) {
			if (markerDb[i] == nearestDb) {
				markerIndex = i;
				break;
			}
		}

		// Example: -10 dB has magnitude 10, the nearest marker is 8.5 at index 5, giving 1 - 5/16
		// = 0.6875, while -76 dB (index 15) gives 0.0625.
		positionMarker = 1.0F - markerIndex / 16.0F;
		return positionMarker;
	}

	/**
	 * position is the lit fraction of the meter in the range 0 to 1, as produced by
	 * dbToFaderPosition.
	 */
	public static final void drawMeterCanvas(
		final float position,
		final int levelCount,
		final boolean showSegments,
		final boolean showPeakIndicator,
		final long baseColor,
		final long peakColor,
		final float segmentGap,
		i_2 shadow,
		m_2 composer,
		final int changed,
		final int defaults
	) {
		// Each parameter owns three bits of the flags (14 for position, 112 for levelCount, 896
		// for showSegments and so on); a set defaults bit marks that slot as settled, and
		// otherwise the slot is filled from the composer check on that argument.
		int imask = changed;
		m_2 current = composer.A(1678945334);
		if ((defaults & 1) != 0) {
			imask = changed | 6;
		} else if ((changed & 14) == 0) {
			imask = (current.j(position) ? 4 : 2) | changed;
		}
		if ((defaults & 2) != 0) {
			imask |= 48;
		} else if ((changed & 112) == 0) {
			imask |= current.k(levelCount) ? 32 : 16;
		}
		if ((defaults & 4) != 0) {
			imask |= 384;
		} else if ((changed & 896) == 0) {
			imask |= current.d(showSegments) ? 256 : 128;
		}
		if ((defaults & 16) != 0) {
			imask |= 24576;
		} else if ((changed & 57344) == 0) {
			imask |= current.l(baseColor) ? 16384 : 8192;
		}
		if ((defaults & 64) != 0) {
			imask |= 1572864;
		} else if ((changed & 3670016) == 0) {
			imask |= current.j(segmentGap) ? 1048576 : 524288;
		}
		// With defaults bit 128 set, the shadow slot is marked settled here and shadow2 is
		// replaced by null once the body runs.
		int shadowDefault = defaults & 128;
		i_2 shadow2;
		if (shadowDefault != 0) {
			imask |= 12582912;
			shadow2 = shadow;
		} else if ((changed & 29360128) == 0) {
			shadow2 = shadow;
			imask |= current.Q(shadow) ? 8388608 : 4194304;
		} else {
			shadow2 = shadow;
		}
		// The canvas is skipped only when the masked flags equal this fixed pattern and
		// current.F() holds; any other combination redraws.
		if ((23634651 & imask) == 4726930 && current.F()) {
			current.f();
		} else {
			if (shadowDefault != 0) {
				// A null shadow means the canvas is drawn without a clip rectangle.
				shadow2 = null;
			}
			if (p_2.H()) {
				p_2.Q(1678945334, imask, -1, "com.example.app.screens.recorder.components.MeterCanvas (VerticalMeterComponent.kt:188)");
			}
			current.g(1463920365);
			// The segment colour table is built once and remembered across recompositions
			Object cached = current.i();
			if (cached == m_2.a.a()) {
				// The table splits the segments by fixed fractions, truncating each; for example,
				// 16 levels give 8 entries of the first colour, 7 (from 7.04) of the second and 1
				// (from 1.12) of the third, 16 in all.
				double count = levelCount;
				int low = (int) (0.5 * count);
				int medium = (int) (0.44 * count);
				int high = (int) (count * 0.07);
				int[] colors = new int[levelCount];
				int index = 0;

				while (index < low) {
					colors[index] = x1_2.g(x1_2.c(4287035904L));
					index++;
				}

				int mediumEnd = low + medium;
				int mediumIndex = index;
				while (mediumIndex < mediumEnd) {
					colors[mediumIndex] = x1_2.g(x1_2.c(4294699008L));
					mediumIndex++;
				}

				int highEnd = mediumEnd + high;
				int highIndex = mediumIndex;
				while (highIndex < highEnd) {
					colors[highIndex] = x1_2.g(x1_2.c(4291829019L));
					highIndex++;
				}

				current.D(colors);
				cached = colors;
			}
			// The draw loop runs over the table's length, while segment height and the lit
			// threshold use levelCount.
			final int[] colorTable = (int[]) cached;
			current.K();
			final i_2 clip = shadow2;
			final class VerticalMeterComponentKt_drawMeterCanvas_1 extends q_2 implements l_2 {
				VerticalMeterComponentKt_drawMeterCanvas_1() {
					super(1);
				}

				// Draws the segments bottom-up; lit ones use the colour table or baseColor, the rest a dimmed colour
				public final void invoke(g_2 canvas) {
					eb.p_2.f(canvas, "$this$Canvas");
					float width = a1.m_2.j(canvas.b());
					float height = a1.m_2.h(canvas.b());
					i_2 clipRect = clip;
					// The call on drawParams.e() before the clip is paired with the call on
					// canvas.c0().e() after the loop, which runs only when a clip was applied.
					if (clipRect != null) {
						float left = clipRect.f();
						float top = clipRect.i();
						float right = clipRect.g();
						float bottom = clipRect.c();
						int clipOp = u1_2.a.b();
						d1.d_2 drawParams = canvas.c0();
						long parentSize = drawParams.b();
						drawParams.e().n();
						drawParams.f().a(left, top, right, bottom, clipOp);
						drawParams.g(parentSize);
					}
					// The gaps between segments are taken out of the height before dividing; for
					// example, a height of 100, 16 levels and a gap measured by canvas.T as 2 give
					// (100 - 15 × 2) / 16 = 4.375 per segment.
					float segmentHeight = (height - (levelCount - 1) * canvas.T(segmentGap)) / levelCount;
					int length = colorTable.length;
					int value = 0;
					while (value < length) {
						// A segment is lit when its centre lies at or below position; with 16
						// levels and position 0.6875, segment 10 (10.5/16 = 0.656) is lit, segment
						// 11 (11.5/16 = 0.719) is not, so 11 segments light up.
						float floor = (value + 0.5F) / levelCount;
						if (floor <= position) {
							if (showSegments) {
								long color = x1_2.b(colorTable[value]);
								long size = n_2.a(width, segmentHeight);
								// The top-left y is the current cursor minus one segment, so index
								// 0 sits at the bottom and later indices stack upward.
								f_2.j(canvas, color, h_2.a(0.0F, height - segmentHeight), size, 0.0F, null, null, 0, 120, null);
							} else {
								long size2 = n_2.a(width, segmentHeight);
								long topLeft2 = h_2.a(0.0F, height - segmentHeight);
								f_2.j(canvas, baseColor, topLeft2, size2, 0.0F, null, null, 0, 120, null);
							}
						} else {
							// Unlit segments use the same truncated fractions as the colour table
							// to pick a dimmed shade for their band; without showSegments every
							// unlit segment keeps the first dim colour.
							int lowCount = (int) (levelCount * 0.5);
							int mediumCount = (int) (levelCount * 0.44);
							int highCount = (int) (levelCount * 0.07);
							long dimColor = x1_2.c(4280501760L);
							if (showSegments) {
								if (lowCount <= value && value < lowCount + mediumCount) {
									dimColor = x1_2.c(4281545472L);
								}
								int mediumEnd = lowCount + mediumCount;
								if (value < highCount + mediumEnd && mediumEnd <= value) {
									dimColor = x1_2.c(4281532416L);
								}
							}
							long size3 = n_2.a(width, segmentHeight);
							f_2.j(canvas, dimColor, h_2.a(0.0F, height - segmentHeight), size3, 0.0F, null, null, 0, 120, null);
						}
						// Moves the cursor up by one segment and one gap, keeping the next segment
						// directly above with the gap between.
						height -= segmentHeight + canvas.T(segmentGap);
						value++;
					}
					if (clipRect != null) {
						canvas.c0().e().k();
					}
				}

				@Override
				public Object k(Object argument) {
					invoke((g_2) argument);
					return y_2.a;
				}
			}

			// The canvas object draws inside the host built from d_2.a_5 with 0.75 and a start
			// value of 0 given to l2.i_2.f.
			s.i_2.a(androidx.compose.foundation.layout.p_2.l(t_2.c(t_2.f(d_2.a_5, 0.75F), 0.0F, 1, null),
				l2.i_2.f(0), 0.0F, 0.0F, 0.0F, 14, null), new VerticalMeterComponentKt_drawMeterCanvas_1(), current, 6);
			if (p_2.H()) {
				p_2.P();
			}
		}
		b3_2 scope = current.T();
		if (scope != null) {
			// The shadow is copied into a final local because the restart object must capture the
			// resolved value, null when defaulted.
			final i_2 restartShadow = shadow2;

			final class VerticalMeterComponentKt_drawMeterCanvas_2 extends q_2 implements db.p_2 {
				VerticalMeterComponentKt_drawMeterCanvas_2() {
					super(2);
				}

				public final void invoke(m_2 restartComposer, int force) {
					// Reruns with the same values and defaults, so defaulted slots resolve the
					// same way on restart.
					drawMeterCanvas(
						position,
						levelCount,
						showSegments,
						showPeakIndicator,
						baseColor,
						peakColor,
						segmentGap,
						restartShadow,
						restartComposer,
						p2_2.a(changed | 1),
						defaults
					);
				}

				@Override
				public Object i(Object first, Object second) {
					invoke((m_2) first, ((Number) second).intValue());
					return y_2.a;
				}
			}

			scope.a(new VerticalMeterComponentKt_drawMeterCanvas_2());
		}
	}

	/**
	 * Every argument from modifier onward can take a default, chosen through bits in defaults
	 * rather than through overloads.
	 */
	public static final void drawVerticalMeter(
		final d0_2 leftMeter,
		final d0_2 rightMeter,
		d_2 modifier,
		int levelCount,
		boolean showSegments,
		boolean showPeakIndicator,
		long baseColor,
		long peakColor,
		float segmentGap,
		i_2 shadow,
		m_2 composer,
		final int changed,
		final int defaults
	) {
		eb.p_2.f(leftMeter, "leftMeter");
		eb.p_2.f(rightMeter, "rightMeter");
		m_2 current = composer.A(-837188951);
		final d_2 modifier2;
		// Each defaults bit picks the built-in value for one parameter: 4 the empty modifier, 8
		// sixteen levels, 16 and 32 true, 64 colour v1_2.b.d(), 128 a fixed peak colour, 256 a gap
		// of 2 given to l2.i_2.f and 512 no shadow.
		if ((defaults & 4) != 0) {
			modifier2 = d_2.a_5;
		} else {
			modifier2 = modifier;
		}
		if ((defaults & 8) != 0) {
			levelCount = 16;
		}
		if ((defaults & 16) != 0) {
			showSegments = true;
		}
		if ((defaults & 32) != 0) {
			showPeakIndicator = true;
		}
		if ((defaults & 64) != 0) {
			baseColor = v1_2.b.d();
		}
		final long peakColor2 = (defaults & 128) != 0 ? x1_2.c(4281479730L) : peakColor;
		if ((defaults & 256) != 0) {
			segmentGap = l2.i_2.f(2);
		}
		i_2 shadow2;
		if ((defaults & 512) != 0) {
			shadow2 = null;
		} else {
			shadow2 = shadow;
		}
		if (p_2.H()) {
			p_2.Q(-837188951, changed, -1, "com.example.app.screens.recorder.components.VerticalMeter (VerticalMeterComponent.kt:40)");
		}
		// The row gets the modifier with 0 and 1 passed to t_2.c, then 10 given to l2.i_2.f for
		// the padding call, before its children are placed.
		d_2 rowModifier = androidx.compose.foundation.layout.p_2.h(t_2.c(modifier2, 0.0F, 1, null), l2.i_2.f(10));
		w.a_2.e_2 arrangement = w.a_2.a.f();
		b_2.a_2 alignments = b_2.a;
		z_2 rowPolicy = b0_2.b(arrangement, alignments.k(), current, 0);
		int rowHash = k_2.a(current, 0);
		i0.y_2 rowLocals = current.t();
		d_2 rowMaterialized = c_2.e(current, rowModifier);
		t1.g_2.a_2 nodeCompanion = t1.g_2.i;
		db.a_2 rowConstructor = nodeCompanion.a();
		if (!(current.P() instanceof i0.g_2)) {
			k_2.c();
		}
		current.E();
		if (current.r()) {
			current.O(rowConstructor);
		} else {
			current.x();
		}
		m_2 rowUpdater = i4_2.a(current);
		i4_2.c(rowUpdater, rowPolicy, nodeCompanion.c());
		i4_2.c(rowUpdater, rowLocals, nodeCompanion.e());
		db.p_2 rowSetHash = nodeCompanion.b();
		if (rowUpdater.r() || !eb.p_2.b(rowUpdater.i(), rowHash)) {
			rowUpdater.D(rowHash);
			rowUpdater.u(rowHash, rowSetHash);
		}
		i4_2.c(rowUpdater, rowMaterialized, nodeCompanion.d());
		f0_2 rowScope = f0_2.a;
		d_2.a_2 companion = d_2.a_5;

		// Scale labels
		d_2 labelModifier = w.d0_2.a(rowScope, t_2.c(companion, 0.0F, 1, null), 1.0F, false, 2, null);
		z_2 labelPolicy = androidx.compose.foundation.layout.g_2.h(alignments.n(), false);
		int labelHash = k_2.a(current, 0);
		i0.y_2 labelLocals = current.t();
		d_2 labelMaterialized = c_2.e(current, labelModifier);
		db.a_2 labelConstructor = nodeCompanion.a();
		if (!(current.P() instanceof i0.g_2)) {
			k_2.c();
		}
		current.E();
		if (current.r()) {
			current.O(labelConstructor);
		} else {
			current.x();
		}
		m_2 labelUpdater = i4_2.a(current);
		i4_2.c(labelUpdater, labelPolicy, nodeCompanion.c());
		i4_2.c(labelUpdater, labelLocals, nodeCompanion.e());
		db.p_2 labelSetHash = nodeCompanion.b();
		if (labelUpdater.r() || !eb.p_2.b(labelUpdater.i(), labelHash)) {
			labelUpdater.D(labelHash);
			labelUpdater.u(labelHash, labelSetHash);
		}
		i4_2.c(labelUpdater, labelMaterialized, nodeCompanion.d());
		androidx.compose.foundation.layout.i_2 boxScope = androidx.compose.foundation.layout.i_2.a;
		// Passing 0 lets the label column skip its layout whenever its own skip check allows,
		// since it depends on no argument.
		drawVerticalTextList(current, 0);
		current.L();

		// Left channel
		d_2 leftModifier = w.d0_2.a(rowScope, t_2.c(companion, 0.0F, 1, null), 0.9F, false, 2, null);
		z_2 leftPolicy = androidx.compose.foundation.layout.g_2.h(alignments.n(), false);
		int leftHash = k_2.a(current, 0);
		i0.y_2 leftLocals = current.t();
		d_2 leftMaterialized = c_2.e(current, leftModifier);
		db.a_2 leftConstructor = nodeCompanion.a();
		if (!(current.P() instanceof i0.g_2)) {
			k_2.c();
		}
		current.E();
		if (current.r()) {
			current.O(leftConstructor);
		} else {
			current.x();
		}
		m_2 leftUpdater = i4_2.a(current);
		i4_2.c(leftUpdater, leftPolicy, nodeCompanion.c());
		i4_2.c(leftUpdater, leftLocals, nodeCompanion.e());
		db.p_2 leftSetHash = nodeCompanion.b();
		if (leftUpdater.r() || !eb.p_2.b(leftUpdater.i(), leftHash)) {
			leftUpdater.D(leftHash);
			leftUpdater.u(leftHash, leftSetHash);
		}
		i4_2.c(leftUpdater, leftMaterialized, nodeCompanion.d());
		// The left level is read from leftMeter through s3_2.b and converted to a meter fraction
		// before the canvas is drawn.
		float leftPosition = dbToFaderPosition(readLeftLevel(s3_2.b(leftMeter, null, current, 8, 1)));
		// Shifting by 6 drops the three-bit slots of leftMeter and rightMeter, so levelCount moves
		// into slot 112, which is levelCount's slot in drawMeterCanvas; slot 14 is left out
		// because after the shift it holds modifier, not position.
		int shifted = changed >> 6;
		int meterChanged = shifted & 29360128 | (shifted & 112 | shifted & 896 | shifted & 7168 | 57344 & shifted | 458752 & shifted | 3670016 & shifted);
		// defaults is 0 because every value has already been resolved here, so drawMeterCanvas
		// applies none of its own defaults.
		drawMeterCanvas(leftPosition, levelCount, showSegments, showPeakIndicator, baseColor, peakColor2, segmentGap, shadow2, current, meterChanged, 0);
		current.L();

		// Right channel
		d_2 rightModifier = w.d0_2.a(rowScope, t_2.c(companion, 0.0F, 1, null), 0.9F, false, 2, null);
		z_2 rightPolicy = androidx.compose.foundation.layout.g_2.h(alignments.n(), false);
		int rightHash = k_2.a(current, 0);
		i0.y_2 rightLocals = current.t();
		d_2 rightMaterialized = c_2.e(current, rightModifier);
		db.a_2 rightConstructor = nodeCompanion.a();
		if (!(current.P() instanceof i0.g_2)) {
			k_2.c();
		}
		current.E();
		if (current.r()) {
			current.O(rightConstructor);
		} else {
			current.x();
		}
		m_2 rightUpdater = i4_2.a(current);
		i4_2.c(rightUpdater, rightPolicy, nodeCompanion.c());
		i4_2.c(rightUpdater, rightLocals, nodeCompanion.e());
		db.p_2 rightSetHash = nodeCompanion.b();
		if (rightUpdater.r() || !eb.p_2.b(rightUpdater.i(), rightHash)) {
			rightUpdater.D(rightHash);
			rightUpdater.u(rightHash, rightSetHash);
		}
		i4_2.c(rightUpdater, rightMaterialized, nodeCompanion.d());
		// The right channel reuses meterChanged from the left, which fits because both canvases
		// get the same arguments apart from position.
		drawMeterCanvas(dbToFaderPosition(readRightLevel(s3_2.b(rightMeter, null, current, 8, 1))), levelCount, showSegments, showPeakIndicator, baseColor, peakColor2, segmentGap, shadow2, current, meterChanged, 0);
		// The first L() closes the right channel's box and the second closes the row, matching the
		// E() calls opened for them.
		current.L();
		current.L();
		if (p_2.H()) {
			p_2.P();
		}
		b3_2 scope = current.T();
		if (scope != null) {
			// The arguments are copied into final locals because the parameters were reassigned by
			// the defaults above, and the restart object needs the resolved values.
			final int segmentCount = levelCount;
			final boolean showSegments3 = showSegments;
			final boolean showPeakIndicator3 = showPeakIndicator;
			final long baseColor2 = baseColor;
			final float segmentGap2 = segmentGap;
			final i_2 shadow3 = shadow2;

			final class VerticalMeterComponentKt_drawVerticalMeter_1 extends q_2 implements db.p_2 {
				VerticalMeterComponentKt_drawVerticalMeter_1() {
					super(2);
				}

				public final void invoke(m_2 restartComposer, int force) {
					drawVerticalMeter(
						leftMeter,
						rightMeter,
						modifier2,
						segmentCount,
						showSegments3,
						showPeakIndicator3,
						baseColor2,
						peakColor2,
						segmentGap2,
						shadow3,
						restartComposer,
						p2_2.a(changed | 1),
						defaults
					);
				}

				@Override
				public Object i(Object first, Object second) {
					invoke((m_2) first, ((Number) second).intValue());
					return y_2.a;
				}
			}

			scope.a(new VerticalMeterComponentKt_drawVerticalMeter_1());
		}
	}
}
