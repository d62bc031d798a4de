/*
 * Produces a machine-type measurement that, on each collection pass, samples memory use and
 * records it as a "Memory/Used" metric before the base producer's collection runs.
 */
package app.memory;

import com.newrelic.agent.android.measurement.MeasurementType;
import com.newrelic.agent.android.tracing.Sample;

import app.ui.binding.NavToolbarBinding;

import measurement.MeasurementProducer;

import metric.MetricValue;

public class MemoryMeasurement extends MeasurementProducer {

    public MemoryMeasurement() {
        super(MeasurementType.Machine);
    }

    @Override
    public void collectMetrics() {
        Sample memory = MemorySampler.sampleMemory();
        // A null sample means no metric is added for this pass.
        if (memory != null) {
            MetricValue metricValue = new MetricValue("Memory/Used");
            metricValue.sample(memory.getValue().doubleValue());
            addMetric(metricValue);
        }
        super.collectMetrics();
    }

    /**
     * Incoming bindings are ignored.
     */
    @Override
    public void consume(NavToolbarBinding eventManager) {
    }

    /**
     * Names pass through unchanged.
     */
    @Override
    public String formatMetricName(String name) {
        return name;
    }
}
