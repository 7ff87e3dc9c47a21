/*
 * Turns grade counts fetched from the mapper into percentage rates. Each of the three public
 * finders pulls a list of rows, then checkGradeRate fills in the total and four rates on those
 * same objects before the list is returned, so callers get rows already annotated.
 */
package com.torvaren.op.service.its.dashboard;

import com.torvaren.op.dao.mapper.its.dashboard.DashboardMapper;
import com.torvaren.op.dto.its.dashboard.CmtrGradCountSttsDto;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@RequiredArgsConstructor
@Service
public class DashboardService {

    private final DashboardMapper repo;

    /**
     * Mutates each row in place: total is the sum of the four counts, and each rate is that
     * count's share of the total as a percent rounded to one decimal place.
     */
    protected void checkGradeRate(List<CmtrGradCountSttsDto> result) {
        result.forEach(obj -> {
            float total = obj.getLtc0() + obj.getLtc1() + obj.getLtc2() + obj.getLtc3();
            obj.setTotal((int)total);

            // An all-zero row would divide by zero, so every rate is set to 0 instead.
            if (total == 0d) {
                obj.setRateLtc1(0d);
                obj.setRateLtc2(0d);
                obj.setRateLtc3(0d);
                obj.setRateLtc0(0d);
            } else {
                double ltc0 = Double.parseDouble(String.format("%.1f", ((obj.getLtc0() / total)) * 100d));
                double ltc1 = Double.parseDouble(String.format("%.1f", ((obj.getLtc1() / total)) * 100d));
                double ltc2 = Double.parseDouble(String.format("%.1f", ((obj.getLtc2() / total)) * 100d));
                double ltc3 = Double.parseDouble(String.format("%.1f", ((obj.getLtc3() / total)) * 100d));
                // Example: counts 1, 1, 1 and 0 give 33.3 each and a sum of 99.9, so the first
                // positive rate, ltc0, becomes about 33.4; zero rates are never adjusted, and at
                // most one branch below runs because fSum is not recomputed.
                double fSum = ltc0 + ltc1 + ltc2 + ltc3;
                double[] rates = {ltc0, ltc1, ltc2, ltc3};

                // absorb the rounding difference into the first non-zero rate so the rates sum to 100
                if (fSum > 100d) {
                    for(int ii = 0; ii < 4; ii++) {
                        if (rates[ii] > 0) {
                            rates[ii] -= (fSum - 100d);
                            break;
                        }
                    }
                }
                if (fSum < 100d) {
                    for(int ii = 0; ii < 4; ii++) {
                        if (rates[ii] > 0) {
                            rates[ii] += (100d - fSum);
                            break;
                        }
                    }
                }

                obj.setRateLtc0(rates[0]);
                obj.setRateLtc1(rates[1]);
                obj.setRateLtc2(rates[2]);
                obj.setRateLtc3(rates[3]);
            }

        });
    }

    /**
     * The Link, Ifsc and Road finders differ only in which mapper query supplies the rows.
     */
    public List<CmtrGradCountSttsDto> findAllCmtrGradCountSttsLink() {
        List<CmtrGradCountSttsDto> result = repo.findAllCmtrGradCountSttsLink();
        checkGradeRate(result);
        return result;
    }

    public List<CmtrGradCountSttsDto> findAllCmtrGradCountSttsIfsc() {
        List<CmtrGradCountSttsDto> result = repo.findAllCmtrGradCountSttsIfsc();
        checkGradeRate(result);
        return result;
    }

    public List<CmtrGradCountSttsDto> findAllCmtrGradCountSttsRoad() {
        List<CmtrGradCountSttsDto> result = repo.findAllCmtrGradCountSttsRoad();
        checkGradeRate(result);
        return result;
    }
}
