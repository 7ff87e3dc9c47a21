/*
 * Renders stored VMS (variable message sign) display history into image bytes and returns history
 * rows as DTOs. Both list queries pass their arguments straight to the repository and convert each
 * entity with toDto. findAllImageByDateRange turns each history row into a PNG through
 * createVmsDsplImage. That method sizes a canvas from the controller's type and parses a
 * pipe-separated message string into text, symbol and lane objects, which it draws in order. Small
 * code-to-value helpers map the message's numeric codes to colors and font families.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsDsplHsRepository;
import com.torvaren.op.dto.its.vms.TbVmsDsplHsDto;
import com.torvaren.op.dto.its.vms.TbVmsDsplHsImageDto;
import com.torvaren.op.entity.its.vms.TbVmsCtlr;
import com.torvaren.op.entity.its.vms.TbVmsSymbLib;
import com.torvaren.op.global.VmsSymbLibManager;
import com.torvaren.utils.FloodFill;
import com.torvaren.utils.ItsUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.sanselan.ImageReadException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbVmsDsplHsService {
  private final TbVmsDsplHsRepository repo;

  /**
   * Converts every stored row, so an empty table gives an empty list.
   */
  @Transactional(readOnly = true)
  public List<TbVmsDsplHsDto> findAll() {
    var result = new ArrayList<TbVmsDsplHsDto>();
    var data = repo.findAll();
    for (var entity : data) {
      result.add(entity.toDto());
    }
    return result;
  }

  /**
   * A null repository result counts as no rows and gives an empty list.
   */
  public List<TbVmsDsplHsDto> findAllByDateRange(String fromDt, String toDt, List<Long> ids) {
    var result = new ArrayList<TbVmsDsplHsDto>();
    var data = repo.findAllByDateRange(fromDt, toDt, ids);
    if(data != null) {
      data.forEach(obj -> result.add(obj.toDto()));
    }
    log.error("END");
    return result;
  }

  /**
   * Each row gets its own PNG. A parse, lookup or rendering exception only logs its message, and
   * the lambda's return skips result.add, so that row is dropped. When createVmsDsplImage returns
   * null for a missing controller or type, the row is still added, with null image data.
   */
  public List<TbVmsDsplHsImageDto> findAllImageByDateRange(Long id, String dsplDt) {
    var result = new ArrayList<TbVmsDsplHsImageDto>();
    var data = repo.findAllImageByDateRange(id, dsplDt);
    if(data != null) {
      data.forEach(obj -> {
        var dto = obj.toImageDto();
        dto.setImagFmt("png");
        try {
          dto.setImagData(createVmsDsplImage(dto.getImagFmt(), obj.getVms(), id, obj.getVmsDsplMsgData(), obj.getDsplPhaseNum()));
        } catch (IOException | ImageReadException | RuntimeException e) {
          log.error("{}", e.getMessage());
          return;
        }
        result.add(dto);
      });
    }
    return result;
  }

  /**
   * The first '|' element of msgData is the form header and each later element is one object.
   * Objects are drawn in list order, so later objects cover earlier ones. Returns null when the
   * controller or its type is missing.
   */
  public byte[] createVmsDsplImage(String imagFmt, TbVmsCtlr obj, Long id, String msgData, int phaseNum) throws IOException, ImageReadException {
    ItsUtils.createUserDir( "/image/vms/dspl-hs/");

    if(obj != null && obj.getType() != null) {
      // 바탕색
      int formColor = Integer.parseInt(msgData.substring(4, 6), 16);

      int width = obj.getType().getVmsWdth();
      int height = obj.getType().getVmsHght();

      //  Bitmap 바탕색
      BufferedImage formImage = new BufferedImage(width, height, ("png".equals(imagFmt))? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
      Graphics2D g2d = formImage.createGraphics();

      // 바탕색 채우기
      g2d.setColor(getColor(formColor));
      g2d.fillRect(0, 0, width, height);

      // 오브젝트 문자열 처리
      List<String> msgList = ItsUtils.split(msgData, "|");
      // Each object holds its type in hex at chars 0-2, left at 6-10 and top at 10-14, e.g. left
      // "0064" gives x = 100.
      if(msgList.size() > 1) {
        for(int ii=1; ii<msgList.size(); ii++) {
          String tmp = msgList.get(ii);
          int objType = Integer.parseInt(tmp.substring(0, 2), 16);
          int left = Integer.parseInt(tmp.substring(6, 10), 16);
          int top = Integer.parseInt(tmp.substring(10, 14), 16);
          if(objType == 1) {
            // For text objects, size, color code, font code and bold flag are two hex chars each,
            // and the text runs from char 26 to the end.
            int fontSize = Integer.parseInt(tmp.substring(16, 18), 16);
            int fontColor = Integer.parseInt(tmp.substring(18, 20), 16);
            int fontName = Integer.parseInt(tmp.substring(20, 22), 16);
            int fontBold = Integer.parseInt(tmp.substring(22, 24), 16);
            String text = tmp.substring(26, tmp.length());

            // 기본 텍스트 세팅
            int fontStyle = (fontBold == 1) ? Font.BOLD : Font.PLAIN;
            Font txtFont = new Font(getFontName(fontName), fontStyle, fontSize);

            // Font 크기 조절 - pt => px
            txtFont = txtFont.deriveFont(fontSize * 1.35f);
            g2d.setFont(txtFont);
            FontMetrics fm = g2d.getFontMetrics(txtFont);

            // 텍스트 색상
            g2d.setColor(getColor(fontColor));
            // drawString takes a baseline, so adding the ascent makes top the upper edge of the
            // text.
            g2d.drawString(text, left, top + fm.getAscent());
          } else if(objType == 2) {
            // The symbol library id is decimal text from char 16. A missing symbol or missing
            // image is logged and nothing is drawn.
            String symbLibId = tmp.substring(16, tmp.length());
            TbVmsSymbLib symbLib = VmsSymbLibManager.get(Integer.parseInt(symbLibId));
            if(symbLib != null) {
              Image imgBmp = symbLib.getImage();
              if(imgBmp != null)
                g2d.drawImage(imgBmp, left, top, imgBmp.getWidth(null), imgBmp.getHeight(null), null);
              else
                log.error("symbol image null id: {}, {}, {}", id, phaseNum, symbLibId);
            } else {
              log.error("Not found symbol id: {}, {}, {}", id, phaseNum, symbLibId);
            }
          } else if(objType == 3) {
            // A lane object is "symbol part+state part". Any split that does not give exactly two
            // parts draws nothing.
            List<String> trafList = ItsUtils.split(tmp, "+");
            if(trafList.size() == 2) {
              // 차로영상 처리
              tmp = trafList.get(0);
              String symbLibId = tmp.substring(16, tmp.length());
              TbVmsSymbLib symbLib = VmsSymbLibManager.get(Integer.parseInt(symbLibId));
              if(symbLib != null) {
                Image imgBmp = symbLib.getImage();
                if(imgBmp != null) {
                  // If the symbol image is not a BufferedImage, the cast throws
                  // ClassCastException, which findAllImageByDateRange catches, dropping the whole
                  // row.
                  BufferedImage trafImg = (BufferedImage) imgBmp;
                  FloodFill floodFill = new FloodFill(imgBmp);
                  floodFill.setAntialiased(false);
                  tmp = trafList.get(1);
                  // A state of "X" skips drawing the lane symbol entirely, not just the fills.
                  if(!"X".equals(tmp)) {
                    // Two hex chars give the record count, followed by 7-char records: a 3-digit
                    // decimal x, a 3-digit y and a 1-digit grade. For example, "01"+"0120341"
                    // fills from (12,34) with grade 1, green.
                    int vertex = Integer.parseInt(tmp.substring(0, 2), 16);
                    for(int jj=0; jj<vertex; jj++) {
                      int idx = jj*7;
                      int cellX = Integer.parseInt(tmp.substring(idx+2, idx+2+3));
                      int cellY = Integer.parseInt(tmp.substring(idx+5, idx+5+3));
                      int gradF = Integer.parseInt(tmp.substring(idx+8, idx+8+1));
                      int orgColor = trafImg.getRGB(cellX, cellY);
                      int trfColor = getGradColor(gradF);
                      // The fill is skipped when the seed pixel already has the grade's color.
                      // getGradColor and getTrafColor share one mapping, so this comparison
                      // matches the color the fill would use.
                      if(orgColor != trfColor) {
                        floodFill.fill(cellX, cellY, getTrafColor(gradF));
                      }
                    }
                    g2d.drawImage(floodFill.getImage(), left, top, imgBmp.getWidth(null), imgBmp.getHeight(null), null);
                  }
                } else {
                  log.error("symbol image null id: {}, {}, {}", id, phaseNum, symbLibId);
                }
              } else {
                log.error("Not found symbol id: {}, {}, {}", id, phaseNum, symbLibId);
              }
            }
          }
        }
      }

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // If ImageIO has no writer for imagFmt, write returns false and the returned array is empty.
      ImageIO.write(formImage, imagFmt, out);
      g2d.dispose();

      return out.toByteArray();
    }

    // This is reached when obj or its type is null.
    log.error("Not Found VMS Controller: {}, {}", id, obj);
    return null;
  }

  /**
   * Returns the packed ARGB int for the same codes getColor uses: 0-3 are black, red, green and
   * yellow, and any other code is black.
   */
  private int getCodeColor(int code) {
    if(code == 0) {
      return Color.BLACK.getRGB();
    } else if(code == 1) {
      return Color.RED.getRGB();
    } else if(code == 2) {
      return Color.GREEN.getRGB();
    } else if(code == 3) {
      return Color.YELLOW.getRGB();
    }

    return Color.BLACK.getRGB();
  }

  /**
   * Codes 0-3 give black, red, green and yellow, and any other code falls back to black.
   */
  private Color getColor(int code) {
    if(code == 0) {
      return Color.BLACK;
    } else if(code == 1) {
      return Color.RED;
    } else if(code == 2) {
      return Color.GREEN;
    } else if(code == 3) {
      return Color.YELLOW;
    }

    return Color.BLACK;
  }

  /**
   * Codes 1-6 select a font family name, and any other code falls back to the code 1 family.
   */
  private String getFontName(int fontCode) {
    return switch (fontCode) {
      case 1 -> "맑은 고딕";
      case 2 -> "HY견명조";
      case 3 -> "굴림체";
      case 4 -> "궁서체";
      case 5 -> "돋움체";
      case 6 -> "바탕체";
      default -> "맑은 고딕";
    };
  }

  /**
   * Grades 1-3 give the packed green, yellow and red values, and any other grade gives gray.
   */
  private int getGradColor(int grad) {
    if(grad == 1) {
      return Color.GREEN.getRGB();
    } else if(grad == 2) {
      return Color.YELLOW.getRGB();
    } else if(grad == 3) {
      return Color.RED.getRGB();
    } else
      return Color.GRAY.getRGB();
  }

  /**
   * This is the Color form of getGradColor with the same grade mapping.
   */
  private Color getTrafColor(int grad) {
    if(grad == 1) {
      return Color.GREEN;
    } else if(grad == 2) {
      return Color.YELLOW;
    } else if(grad == 3) {
      return Color.RED;
    } else {
      return Color.GRAY;
    }
  }
}
